/*
 * Presents a group of demo devices as one light control, sending writes to every device that the
 * device manager reports for the current group id and merging reads through dispatchToDevices.
 * Setters forward the value to each member using that member's own id. Getters either relay member
 * answers or return fixed values. The id can be changed by reset, and it decides which members
 * later calls reach, while getBrightness and getDimming use the constructor's groupId instead.
 */
package com.dorratec.sdk.device

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DemoGroup(
    private val groupId: Int = -2,
    private val deviceManager: DemoDeviceManager,
) : ExtendedLightControl, CoroutineScope {

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Starts as the constructor groupId; reset replaces it, so every later setter or dispatch
     * targets the members of the new group.
     */
    private var currentId: Int = groupId

    override fun getId(): Int = currentId

    override fun reset(id: Int) {
        currentId = id
    }

    override fun getInt(id: Int, callback: (CommandResult<Float>) -> Unit) {
        // Each member answer whose isPending is true is forwarded. The callback then gets one more
        // result with errno -1 and 0F, so a group of N members yields up to N+1 callbacks.
        dispatchToDevices(0F, callback) { device, function -> device.getInt(device.id, function) }
    }

    override fun setInt(id: Int, value: Float) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.setInt(it.id, value) }
    }

    override fun getCct(id: Int, callback: (CommandResult<Int>) -> Unit) {
        dispatchToDevices(0, callback) { device, function -> device.getCct(device.id, function) }
    }

    override fun setCct(id: Int, cct: Int) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.setCct(it.id, cct) }
    }

    override fun getGm(id: Int, callback: (CommandResult<Int>) -> Unit) {
        dispatchToDevices(0, callback) { device, function -> device.getGm(device.id, function) }
    }

    override fun setGm(id: Int, gm: Int) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.setGm(it.id, gm) }
    }

    override fun getBattery(id: Int, callback: (CommandResult<Int>) -> Unit) {
        dispatchToDevices(0, callback) { device, function -> device.getBattery(device.id, function) }
    }

    override fun getSat(id: Int, callback: (CommandResult<Float>) -> Unit) {
        // Answered without asking any member, so it reports the same value whatever the group
        // holds; getHue, getRgb and getCieXy behave the same way.
        callback(CommandResult(id, 0, 20F))
    }

    override fun setSat(id: Int, sat: Float) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.setSat(it.id, sat) }
    }

    override fun getHue(id: Int, callback: (CommandResult<Float>) -> Unit) {
        callback(CommandResult(id, 0, 2F))
    }

    override fun setHue(id: Int, hue: Float) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.setHue(it.id, hue) }
    }

    override fun getSleep(id: Int, callback: (CommandResult<Boolean>) -> Unit) {
        dispatchToDevices(false, callback) { device, function -> device.getSleep(device.id, function) }
    }

    override fun sleep(id: Int, value: Boolean, callback: ((CommandResult<Boolean>) -> Unit)?) {
        // The same callback is handed to each member and then invoked once more here with errno 0,
        // so with two members it may run three times.
        deviceManager.getDevicesInGroup(currentId).forEach { it.sleep(it.id, value, callback) }
        callback?.invoke(CommandResult(id, 0, value))
    }

    override fun getMax(id: Int, callback: (CommandResult<Boolean>) -> Unit) {
        dispatchToDevices(false, callback) { device, function -> device.getMax(device.id, function) }
    }

    override fun enableMax(id: Int, value: Boolean, callback: ((CommandResult<Boolean>) -> Unit)?) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.enableMax(it.id, value, callback) }
        callback?.invoke(CommandResult(id, 0, value))
    }

    override fun getRgb(id: Int, callback: (CommandResult<Rgb>) -> Unit) {
        callback(CommandResult(id, 0, Rgb(0x21, 0x63, 0x42)))
    }

    override fun setRgb(id: Int, color: Rgb) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.setRgb(it.id, color) }
    }

    override fun getCieXy(id: Int, callback: (CommandResult<CieXY>) -> Unit) {
        callback(CommandResult(id, 0, CieXY(ColorSpace.BT709, 0.0001F, 0.0001F)))
    }

    override fun setCieXy(id: Int, cieXY: CieXY) {
        deviceManager.getDevicesInGroup(currentId).forEach { it.setCieXy(it.id, cieXY) }
    }

    override fun identify(id: Int, callback: ((Int) -> Unit)?) {
        callback?.invoke(0)
    }

    override fun getBrightness(id: Int, action: (Int) -> Unit) {
        // Runs in the main-thread scope. The manager call uses the constructor groupId, not
        // currentId, so reset does not redirect it. After that call, action always receives 0.
        launch {
            deviceManager.addGroupDevice(groupId, id)
            action(0)
        }
    }

    override fun getDimming(id: Int, action: (Int) -> Unit) {
        launch {
            deviceManager.removeGroupDevice(groupId, id)
            action(0)
        }
    }

    override fun getFirmwareVersion(id: Int, callback: (CommandResult<String>) -> Unit) {
        callback(CommandResult(id, 0, "1.0.0"))
    }

    // 向组内每个设备查询并转发符合条件的结果，最后以 errno -1 回调默认值
    private fun <T> dispatchToDevices(
        fallbackValue: T,
        callback: (CommandResult<T>) -> Unit,
        invoke: (Device, (CommandResult<T>) -> Unit) -> Unit,
    ) {
        // Each member is queried with its own id rather than the group's, and its answer reaches
        // callback only when isPending is true.
        deviceManager.getDevicesInGroup(currentId).forEach { invoke(it) { result -> result.takeIf { pending -> pending.isPending }?.let(callback) } }
        // Sent after every member has been asked, carrying currentId as its id; if members answer
        // later, this fallback may arrive before their results.
        callback(CommandResult(currentId, -1, fallbackValue))
    }
}
