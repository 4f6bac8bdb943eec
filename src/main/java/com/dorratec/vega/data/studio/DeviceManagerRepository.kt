/*
 * Connects the app's studio data to the mesh light SDK as a singleton: setters push colour,
 * brightness and power values to a light, and suspend getters read them back. Each call first
 * picks its target: a group's IDevice goes to the group control for its number, and any other
 * IDevice goes to the current mesh device. Group reads run performGroup over the group and turn
 * the per-device replies into one value only when every resolvable member replied with the same
 * reading. Alongside this, the class keeps in-memory device and group lists and the current group,
 * each mirrored into a replaying shared flow, while the studio-derived lists come from
 * StudioStore.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CieXY
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.LightControl
import com.dorratec.sdk.device.Rgb
import com.dorratec.vega.data.studio.bean.Ciexy
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.IDevice
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger
import matching.DeviceMatcher

@Singleton
class DeviceManagerRepository @Inject constructor(
    private val studioRepository: StudioStore,
    private val studioMeshRepository: StudioMeshRepository,
) {

    /**
     * Plain copy of the last group passed to setCurrentGroup, so getCurrentGroup can answer
     * synchronously without collecting the flow.
     */
    private var currentGroup: GroupEntity? = null

    /**
     * replay = 1 gives each new collector the latest group straight away; the extra buffer slot
     * lets the non-suspending tryEmit in setCurrentGroup hand over a value while a collector is
     * still busy.
     */
    private val _currentGroupFlow =
        MutableSharedFlow<GroupEntity?>(replay = 1, extraBufferCapacity = 1)
    val currentGroupFlow: SharedFlow<GroupEntity?> = _currentGroupFlow


    private fun currentDevice(): Device? = studioMeshRepository.getCurrentDevice()

    // Groups are driven through their own mesh device, single lights through the current device.
    private fun targetFor(iDevice: IDevice): LightControl? =
        if (iDevice.isGroup) studioMeshRepository.getGroupControl(iDevice.no)
        else currentDevice()


    /**
     * Every setter follows the same pattern: log, resolve the target with targetFor and address
     * the light by iDevice.no. When no target is available (no current device or no group
     * control), the call does nothing and reports no error.
     */
    fun setCct(iDevice: IDevice, cct: Int) {
        AppLogger.log("执行cct: $cct")
        targetFor(iDevice)?.setCct(iDevice.no, cct)
    }

    fun setCiexy(iDevice: IDevice, colorSpace: ColorSpace, x: Float, y: Float) {
        AppLogger.log("执行色坐标 colorSpace:$colorSpace x:$x y:$y")
        targetFor(iDevice)?.setCieXy(iDevice.no, CieXY(colorSpace, x, y))
    }

     /**
      * The field is updated before emitting, so a collector that reacts to the emission by calling
      * getCurrentGroup sees the new group.
      */
     fun setCurrentGroup(group: GroupEntity?) {
        currentGroup = group
        _currentGroupFlow.tryEmit(group)
    }

    fun setEnable(iDevice: IDevice, enable: Boolean) {
        AppLogger.log("执行enable：$enable")
        targetFor(iDevice)?.sleep(iDevice.no, enable)
    }


    fun setGm(iDevice: IDevice, gm: Int) {
        AppLogger.log("执行gm: $gm")
        targetFor(iDevice)?.setGm(iDevice.no, gm)
    }

    /**
     * Filled only by setDevices and returned as is by getDeviceList; it is independent of
     * getDevices, which reads the selected studio each time.
     */
    private var devices = mutableListOf<DeviceEntity>()
    private val _devicesFlow =
        MutableSharedFlow<List<DeviceEntity>>(replay = 1, extraBufferCapacity = 1)

    val devicesFlow: Flow<List<DeviceEntity>> = _devicesFlow

    fun setDevices(value: List<DeviceEntity>) {
        // The same list object is cleared and refilled rather than replaced, so a reference
        // obtained from getDeviceList shows the new contents; the flow receives the caller's list,
        // not this one.
        devices.clear()
        devices.addAll(value)
        _devicesFlow.tryEmit(value)
    }

    fun setHue(iDevice: IDevice, hue: Int) {
        AppLogger.log("执行hue: $hue")
        // The SDK takes hue as a Float, so the Int is widened, e.g. 240 becomes 240.0.
        targetFor(iDevice)?.setHue(iDevice.no, hue.toFloat())
    }

    fun setLightness(iDevice: IDevice, lightness: Float) {
        AppLogger.log("执行lightness: $lightness")
        targetFor(iDevice)?.setInt(iDevice.no, lightness)
    }

    fun setRgb(iDevice: IDevice, r: Int, g: Int, b: Int) {
        AppLogger.log("执行rgb：[$r,$g,$b]")
        targetFor(iDevice)?.setRgb(iDevice.no, Rgb(r, g, b))
    }

    fun setSaturation(iDevice: IDevice, saturation: Float) {
        AppLogger.log("执行saturation: $saturation")
        targetFor(iDevice)?.setSat(iDevice.no, saturation)
    }

    fun getDevices(): List<DeviceEntity> {
        // Returns an empty list when no studio is selected, which makes findDeviceByKey,
        // groupDevices and refreshDevice treat every key or number as unknown.
        return studioRepository.getSelectedStudio()?.devices ?: emptyList()
    }

    fun getGroups(): List<GroupEntity> {
        return groups
    }

    /**
     * Takes the first entry that DeviceMatcher.matches returns for the group's resolvable members,
     * or null when that result is empty.
     */
    fun getFirstDeviceInGroup(group: GroupEntity): DeviceEntity? {
        return DeviceMatcher.matches(groupDevices(group)).getOrNull(0)
    }


    /**
     * For a single light the continuation is handed to CctValueCallback, and whatever value
     * resumes it is returned.
     */
    suspend fun getCct(iDevice: IDevice): Int? {
        if (!iDevice.isGroup) {
            return suspendCancellableCoroutine { c ->
                currentDevice()?.getCct(iDevice.no, CctValueCallback(c, iDevice, this@DeviceManagerRepository))
            }
        } else {
            val groupEntity = iDevice as GroupEntity
            val groupDevices = groupDevices(groupEntity)
            val cctValue = suspendCancellableCoroutine { c ->
                studioMeshRepository.performGroup(
                    groupEntity,
                    CctFetcher,
                    CctMapCallback(c, this@DeviceManagerRepository, iDevice)
                )
            }
            // The group value is only trusted when the reply count equals the number of members
            // found in the studio and all replies agree. Example: three members replying 4000,
            // 4000, 4000 give 4000; replies of 4000, 5600, 4000 give null, as do two replies for
            // three members.
            if (groupDevices.size == cctValue.size) {
                val listDistinct = cctValue
                    .map { it.value }
                    .toSet()
                if (listDistinct.size == 1) {
                    return listDistinct.first()
                }
            }
            return null
        }
    }

    suspend fun getCiexy(iDevice: IDevice): Ciexy? = if (!iDevice.isGroup) {
        suspendCancellableCoroutine { continuation ->
            currentDevice()?.getCieXy(iDevice.no, CiexyCallback(continuation))
        }
    } else iDevice.let { it as GroupEntity }.let { groupEntity ->
        val groupDevices = groupDevices(groupEntity)
        val ciexyValue = suspendCancellableCoroutine { c ->
            studioMeshRepository.performGroup(
                groupEntity,
                CiexyFetcher,
                CiexyMapCallback(c)
            )
        }
        // Same agreement rule as getCct: the counts must be equal and the replies must contain
        // exactly one distinct Ciexy, otherwise the result is null.
        if (groupDevices.size == ciexyValue.size) {
            ciexyValue
                .let { map: Map<Int, Ciexy> ->
                    map.map { entry -> entry.value }.toSet()
                }
                .takeIf { distinct -> distinct.size == 1 }
                ?.first()
        } else {
            null
        }
    }

    fun getCurrentGroup(): GroupEntity? = currentGroup

    fun getDevice(): Device? {
        return currentDevice()
    }

    fun findDeviceByKey(key: String?) = getDevices().firstOrNull { it.key == key }

    /**
     * Resolves the group's device keys against the selected studio, in key order. Keys with no
     * matching device are dropped, so the result can be shorter than groupEntity.devices, and the
     * group getters compare reply counts against this shorter size.
     */
    fun groupDevices(groupEntity: GroupEntity) = buildList {
        groupEntity.devices.forEach { key ->
            findDeviceByKey(key)?.also { device -> add(device) }
        }
    }


    /**
     * Emits the device keys of the group with this key each time the studio changes; an unknown
     * key or a missing studio yields an empty list.
     */
    fun getDeviceKeysInGroup(groupKey: String) = getGroupListFlow()
        .map { svnGroups ->
            svnGroups.find { svnGroup ->
                svnGroup.key == groupKey
            }
        }
        .map { svnGroup ->
            svnGroup?.devices ?: emptyList()
        }

    suspend fun getEnable(iDevice: IDevice): Boolean? {
        if (!iDevice.isGroup) {
            return suspendCancellableCoroutine { continuation ->
                currentDevice()?.getSleep(iDevice.no, EnableCallback(continuation))
            }
        } else {
            val groupEntity = iDevice as GroupEntity
            val devices = groupDevices(groupEntity)
            val mapValue = suspendCancellableCoroutine { c ->
                studioMeshRepository.performGroup(
                    groupEntity,
                    EnableFetcher,
                    EnableMapCallback(c)
                )
            }
            // Same rule as the other group reads: replies of true and true from two members give
            // true, while true and false give null.
            if (devices.size == mapValue.size) {
                val listDistinct = mapValue
                    .map { it.value }
                    .toSet()
                if (listDistinct.size == 1) {
                    return listDistinct.first()
                }
            }
            return null
        }
    }

    /**
     * Filled only by setGroups; getGroups and getGroupByKey read from it.
     */
    private var groups = mutableListOf<GroupEntity>()

    /**
     * Follows the observed studio and emits an empty list whenever the studio is null.
     */
    private val deviceListFlow: Flow<List<DeviceEntity>> = studioRepository.observeStudio()
        .map { studio ->
            studio?.devices ?: emptyList()
        }

     fun getDeviceListFlow() = deviceListFlow

    private var _groupsFlow =
        MutableSharedFlow<List<GroupEntity>>(replay = 1, extraBufferCapacity = 1)

    val groupsFlow: SharedFlow<List<GroupEntity>> = _groupsFlow

    /**
     * Clears and refills the same list object, so the reference returned by getGroups sees the new
     * contents, then emits the list that was passed in.
     */
    fun setGroups(value: List<GroupEntity>) {
        groups.clear()
        groups.addAll(value)
        _groupsFlow.tryEmit(value)
    }



    suspend fun getGm(iDevice: IDevice): Int? {
        if (!iDevice.isGroup) {
            return suspendCancellableCoroutine { c ->
                currentDevice()?.getGm(iDevice.no, GmCallback(c, iDevice, this@DeviceManagerRepository))
            }
        } else {
            val groupEntity = iDevice as GroupEntity
            val groupDevices = groupDevices(groupEntity)
            val gmValue = suspendCancellableCoroutine { c ->
                studioMeshRepository.performGroup(
                    groupEntity,
                    GmFetcher,
                    GmMapCallback(c, this@DeviceManagerRepository, iDevice)
                )
            }
            if (groupDevices.size == gmValue.size) {
                val listDistinct = gmValue
                    .map { it.value }
                    .toSet()
                if (listDistinct.size == 1) {
                    return listDistinct.first()
                }
            }
            return null
        }
    }

    /**
     * Key "0" is resolved to the selected studio's allDevGroup (null when no studio is selected)
     * instead of being searched in the groups list; any other key, including null, is searched in
     * groups.
     */
    fun getGroupByKey(key: String?) = if (key == "0") {
        studioRepository.getSelectedStudio()?.allDevGroup
    } else {
        groups.find { it.key == key }
    }

     fun getDeviceList(): List<DeviceEntity> {
        return devices
    }

    fun getGroupListFlow(): Flow<List<GroupEntity>> = studioRepository.observeStudio()
        .map { studio ->
            studio?.groups ?: emptyList()
        }

    suspend fun getHue(iDevice: IDevice): Int? {
        if (!iDevice.isGroup) {
            return suspendCancellableCoroutine { continuation ->
                currentDevice()?.getHue(iDevice.no, HueCallback(continuation))
            }
        } else {
            val groupEntity = iDevice as GroupEntity
            val groupDevices = groupDevices(groupEntity)
            val map = suspendCancellableCoroutine { c ->
                studioMeshRepository.performGroup(
                    groupEntity,
                    HueFetcher,
                    HueMapCallback(c)
                )
            }
            if (groupDevices.size == map.size) {
                // Readings are converted with toInt() before comparing, so values that differ only
                // in their fraction, such as 120.4 and 120.9, both count as 120 and the group
                // returns 120.
                val hs = map.values.mapTo(mutableSetOf()) { it.toInt() }
                if (hs.size == 1) return hs.first()
            }
            return null
        }
    }

    suspend fun getLightness(iDevice: IDevice): Float? {
        if (!iDevice.isGroup) {
            return suspendCancellableCoroutine { c ->
                currentDevice()?.getInt(iDevice.no, LightnessCallback(c, iDevice, this))
            }
        } else {
            val groupEntity = iDevice as GroupEntity
            val groupDevices = groupDevices(groupEntity)
            val lightnessValue = suspendCancellableCoroutine { c ->
                studioMeshRepository.performGroup(
                    groupEntity,
                    LightnessFetcher,
                    LightnessMapCallback(c, this@DeviceManagerRepository, iDevice)
                )
            }
            if (groupDevices.size == lightnessValue.size) {
                val listDistinct = lightnessValue
                    .map { it.value }
                    .toSet()
                if (listDistinct.size == 1) {
                    return listDistinct.first()
                }
            }
            return null
        }
    }

    suspend fun getRgb(iDevice: IDevice): IntArray? = if (!iDevice.isGroup) {
        suspendCancellableCoroutine { continuation ->
            currentDevice()?.getRgb(iDevice.no, RgbValueCallback(continuation))
        }
    } else run {
        val groupEntity = iDevice as GroupEntity
        val groupDevices = groupDevices(groupEntity)
        val rgb = suspendCancellableCoroutine { c ->
            studioMeshRepository.performGroup(
                groupEntity, RgbFetcher,
                RgbMapCallback(c)
            )
        }
        if (groupDevices.size == rgb.size) {
            // IntArray uses identity equality, so each reply is turned into a List before the set
            // is built; two members that both return [255, 0, 0] then collapse to one entry, and
            // that entry is converted back to an IntArray.
            rgb.map { it.value.toList() }
                .toSet()
                .takeIf { it.size == 1 }
                ?.first()?.toIntArray()
        } else {
            null
        }
    }

    suspend fun getSaturation(iDevice: IDevice): Float? {
        if (!iDevice.isGroup) {
            return suspendCancellableCoroutine { continuation ->
                currentDevice()?.getSat(iDevice.no, FloatValueCallback(continuation))
            }
        } else {
            val groupEntity = iDevice as GroupEntity
            val groupDevices = groupDevices(groupEntity)
            val satValue = suspendCancellableCoroutine { c ->
                studioMeshRepository.performGroup(
                    groupEntity,
                    FloatFetcher,
                    SaturationMapCallback(c)
                )
            }
            // Saturation replies are compared as exact Float values, so 0.5 and 0.50001 count as
            // different and the result is null.
            if (groupDevices.size == satValue.size) {
                val listDistinct = satValue
                    .map { it.value }
                    .toSet()
                if (listDistinct.size == 1) {
                    return listDistinct.first()
                }
            }
            return null
        }
    }

    /** Reads the mesh state of the studio's devices again when this device belongs to the studio. */
    fun refreshDevice(deviceNo: Int) {
        // The refresh covers the studio's devices as a whole; a number that is not in the studio
        // triggers nothing.
        if (getDevices().any { it.no == deviceNo }) studioMeshRepository.refreshDevices()
    }

    fun flashDevice(deviceNo: Int) {
        // Unlike the setters, this call has no group routing: identify always goes to the current
        // device and does nothing when there is no current device.
        AppLogger.log("执行寻灯 %s", "deviceNo:$deviceNo")
        currentDevice()?.identify(deviceNo)
    }

}
