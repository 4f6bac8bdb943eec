/*
 * Forwards each LightControl call for a given light id to the matching LightDeviceApi method.
 * Names are mapped, such as gm to Cmy, int to Light, cieXy to Chmcoor and battery to voltage.
 * Setters for colour values send without a callback, while getters pass the caller's callback
 * straight through. Optional success callbacks become a no-op lambda when null. The stored id is
 * only read by getId and changed by reset; every other method uses its lightId argument instead.
 */
package com.dorratec.sdk.device

import device.light.LightDeviceApi

internal class LightDevice(
    private val client: LightDeviceApi,
    private var id: Int
) : LightControl {

    override fun getId(): Int = id

    override fun sleep(
        lightId: Int,
        sleep: Boolean,
        onSuccess: ((CommandResult<Boolean>) -> Unit)?
    ) {
        // A null callback becomes an empty lambda, so the client always receives one.
        client.sleep(lightId, sleep, onSuccess ?: {})
    }

    override fun getSleep(lightId: Int, action: (CommandResult<Boolean>) -> Unit) {
        client.getSleepState(lightId, action)
    }

    override fun getFirmwareVersion(lightId: Int, callback: (CommandResult<String>) -> Unit) {
        client.getFirmwareVersion(lightId, callback)
    }

    override fun enableMax(
        lightId: Int,
        enable: Boolean,
        onSuccess: ((CommandResult<Boolean>) -> Unit)?
    ) {
        // Same null-to-no-op handling as sleep.
        client.setMaxMode(lightId, enable, onSuccess ?: {})
    }

    override fun getMax(lightId: Int, action: (CommandResult<Boolean>) -> Unit) {
        client.getMaxMode(lightId, action)
    }

    override fun setCct(lightId: Int, cct: Int) {
        client.setColorTemp(lightId, cct)
    }

    override fun getCct(lightId: Int, action: (CommandResult<Int>) -> Unit) {
        client.getColorTemp(lightId, action)
    }

    override fun setGm(lightId: Int, gm: Int) {
        client.setCmy(lightId, gm)
    }

    override fun getGm(lightId: Int, action: (CommandResult<Int>) -> Unit) {
        client.getCmy(lightId, action)
    }

    override fun setHue(lightId: Int, hue: Float) {
        client.setHue(lightId, hue)
    }

    override fun getHue(lightId: Int, action: (CommandResult<Float>) -> Unit) {
        client.getHue(lightId, action)
    }

    override fun setInt(lightId: Int, int: Float) {
        client.setLight(lightId, int)
    }

    override fun getInt(lightId: Int, action: (CommandResult<Float>) -> Unit) {
        client.getLight(lightId, action)
    }

    override fun setSat(lightId: Int, sat: Float) {
        client.setSaturation(lightId, sat)
    }

    override fun getSat(lightId: Int, action: (CommandResult<Float>) -> Unit) {
        client.getSaturation(lightId, action)
    }

    override fun setRgb(lightId: Int, rgb: Rgb) {
        client.setRgb(lightId, rgb)
    }

    override fun getRgb(lightId: Int, action: (CommandResult<Rgb>) -> Unit) {
        client.getRgb(lightId, action)
    }

    override fun setCieXy(lightId: Int, cieXy: CieXY) {
        client.setChmcoor(lightId, cieXy)
    }

    override fun getCieXy(lightId: Int, action: (CommandResult<CieXY>) -> Unit) {
        client.getChmcoor(lightId, action)
    }

    override fun getBattery(lightId: Int, action: (CommandResult<Int>) -> Unit) {
        // The battery value is the client's voltage reading, passed on unchanged.
        client.getVoltage(lightId, action)
    }

    override fun identify(lightId: Int, onSuccess: ((Int) -> Unit)?) {
        // Same null-to-no-op handling as sleep, with an Int result.
        client.identify(lightId, onSuccess ?: {})
    }

    override fun reset(id: Int) {
        // this. picks the field, since the parameter id hides it.
        this.id = id
    }

}
