/*
 * Keeps a demo device list backed by a Preferences DataStore file that holds two JSON strings: a
 * map of per-model configuration and the demo data of device beans and groups. Gson parses each
 * string into a StateFlow that starts eagerly on the main scope, so getters read the latest
 * snapshot without suspending. resetDeviceData writes both strings and then rebuilds the in-memory
 * devices from the given data. Registration and group edits copy the current snapshot, save the
 * changed copy and suspend until the flow shows that write, so the next edit starts from it.
 */
package com.dorratec.sdk.device

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegates CoroutineScope to MainScope, so the eager flows and the coroutines launched by
 * resetDeviceData run on the main dispatcher.
 */
class DemoDeviceManager(private val context: Context) : CoroutineScope by MainScope() {

    private val devices = mutableListOf<DemoDevice>()

    private val dataStore = PreferenceDataStoreFactory.create(
        produceFile = { context.preferencesDataStoreFile("DemoDevices") }
    )
    /**
     * On a read error this emits empty preferences; both keys are then missing, the parsers give
     * null, filterNotNull drops it, and each state flow keeps its previous value.
     */
    private val dataFlow = dataStore.data
        .catch { emit(emptyPreferences()) }
    /**
     * Stays an empty map until a config string is stored.
     */
    private val contentsFlow = dataFlow
        .map { data -> data.toContents() }
        .filterNotNull()
        .stateIn(this, SharingStarted.Eagerly, emptyMap())
    private val demoDataFlow = dataFlow
        .map { it.toDemoData() }
        .filterNotNull()
        .stateIn(this, SharingStarted.Eagerly, DemoData())

    /**
     * Reads the flow on every access, so each use sees the newest emitted snapshot.
     */
    private val demoData: DemoData get() = demoDataFlow.value

    /**
     * Builds a device from a stored bean and seeds its local state from the configuration for the
     * bean's model.
     */
    private fun toDeviceItem(bean: DeviceBean) = DemoDevice(
        bean.key,
        bean.name,
        Device.DeviceInfo2("", "", bean.model, ""),
        bean.no,
        bean.version,
        bean.isRegistered,
        this
    ).apply model@{
        // When the model has no entry, for example while the map is still empty, only the
        // brightness below is set.
        val content = getContents()[bean.model];
        if (content != null) {
            localCct = content.cct?.let {
                when {
                    // A range counts only when lower is below upper: std 2700..6500 gives 2700,
                    // while std 3000..3000 falls through to ext.
                    it.std != null && it.std.lower < it.std.upper -> it.std.lower
                    it.ext != null && it.ext.lower < it.ext.upper -> it.ext.lower
                    else -> null
                }
            }
            localWhite = content.gm?.let {
                if (it.lower < it.upper) 0 else null
            }

            localOn = if (content.enable != null) true else null
            localMax = if (content.maxMode != null) false else null

            // These are substring checks, so a value such as "RGB HSI" seeds both the RGB and the
            // hue and saturation fields.
            if (content.colorSpace?.contains("RGB") == true) {
                localRgb = Rgb(0, 0, 0)
            }
            if (content.colorSpace?.contains("HSI") == true) {
                localSat = 0f
                localHue = 0f
            }
            if (content.colorSpace?.contains("BT.709") == true) {
                localCieXy = CieXY(ColorSpace.BT709, 0f, 0f)
            }
        }
        localBrightness = 20f
    }

    companion object {

        const val DATA_KEY = "DEMO_DATA"
        const val CONFIG_KEY = "STATIC_CONFIG"

        /**
         * Returns null when the key is absent, which filterNotNull then drops.
         */
        private fun Preferences.toContents(): Map<String, Content>? =
            get(stringPreferencesKey(CONFIG_KEY))?.let {
                Gson().fromJson<Map<String, Content>>(it, object : TypeToken<Map<String, Content>>() {}.type)
            }

        private fun Preferences.toDemoData(): DemoData? =
            get(stringPreferencesKey(DATA_KEY))?.let {
                Gson().fromJson(it, DemoData::class.java)
            }
    }

    /**
     * Returns the live list, which changes when resetDeviceData rebuilds it.
     */
    fun getDevices(): List<DemoDevice> {
        return devices;
    }

    fun getContents() = contentsFlow.value

    /**
     * Saves only when a bean with this key has a different registered flag; the device's own flag
     * is set in every case.
     */
    suspend fun updateRegisterState(device: DemoDevice, registered: Boolean) {
        /* Update data */
        demoData.devices.indexOfFirst { device.mockIdentifier == it.key && it.isRegistered != registered }
            .takeIf { it != -1 }
            ?.let { index ->
                val bean = demoData.devices[index]
                val temp = demoData.devices.toMutableList()
                temp[index] = bean.copy(isRegistered = registered)
                saveDemoData(demoData.copy(devices = temp))
            }
        device.isRegister = registered
    }

    private suspend fun saveDemoData(value: DemoData) {
        val data = Gson().toJson(value)
        // Parses the preferences returned by the edit, so the wait below targets exactly what was
        // written.
        val stored = saveStringData(DATA_KEY, data).toDemoData()
        // Wait until the snapshot reflects this write, so a following call builds on it.
        stored?.let { d -> demoDataFlow.first { Gson().toJson(it) == Gson().toJson(d) } }
    }

    private suspend fun saveStringData(key: String, value: String) =
        withContext(Dispatchers.IO) {
            // Runs the edit on the IO dispatcher.
            dataStore.edit { it[stringPreferencesKey(key)] = value }
        }

    /**
     * Group 0 means every registered device; any other number maps the group's identifiers to
     * known devices, giving an empty list when the group is absent.
     */
    fun getDevicesInGroup(groupNo: Int): List<Device> {
        if (groupNo == 0) {
            return devices.filter { it.isRegistered() }
        }

        val group = demoData.groups.firstOrNull { it.no == groupNo }
        return mutableListOf<Device>().also result@{ result ->
            val refs = group ?: return@result
            refs.devices.forEach {
                // Identifiers with no matching device are skipped.
                result.add(devices.firstOrNull { item -> it == item.mockIdentifier } ?: return@forEach)
            }
        }
    }

    /**
     * Unregister the device with the given id, or else remove the groups with that number
     */
    suspend fun remove(deviceId: Int): Boolean {
        // A device id wins; only when no device matches is the number treated as a group number.
        // True means a device was found, even with no state change, or a group was removed.
        val device = devices.firstOrNull { it.deviceId == deviceId }
        var result = false
        if (device != null) {
            updateRegisterState(device, false)
            result = true
        } else {
            // Remove from groups
            val temp = demoData.groups.toMutableList()
            result = temp.removeIf { group -> group.no == deviceId }
            if (result) {
                saveDemoData(demoData.copy(groups = temp))
            }
        }
        return result
    }

    /**
     * Remove device from group
     */
    suspend fun removeGroupDevice(groupId: Int, deviceId: Int) {
        val device = devices.firstOrNull { it.deviceId == deviceId }
        if (device == null) {
            return
        }

        // Devices without an identifier cannot be group members, so nothing changes.
        val macro = device.mockIdentifier ?: return

        demoData.run {
            val index = groups.indexOfFirst { it.no == groupId }
            if (index == -1) {
                return@run
            }

            val group = groups[index]
            val tempDevices = group.devices.toMutableList()
            // Saves only when the identifier was present; only its first occurrence is removed.
            if (tempDevices.remove(macro)) {
                val temp = groups.toMutableList()
                temp[index] = group.copy(devices = tempDevices)

                saveDemoData(copy(groups = temp))
            }
        }
    }

    suspend fun addGroupDevice(groupId: Int, deviceId: Int) {
        val device = devices.firstOrNull { it.deviceId == deviceId } ?: return

        val macro = device.mockIdentifier ?: return

        demoData.run {
            val temp = groups.toMutableList()
            /* Add to group */
            val index = temp.indexOfFirst { it.no == groupId }
            if (index == -1) {
                /* Not exists -> add new group */
                temp += GroupBean(groupId, listOf(macro))
            } else {
                /* Exists */
                val group = temp[index]
                // The set drops duplicates: adding b to [a, b] keeps size 2, so nothing is saved.
                val tempDevices = group.devices.toMutableSet()
                tempDevices += macro

                // This return leaves addGroupDevice itself, since run is inline.
                if (tempDevices.size == group.devices.size) return // Not changed

                /* Refresh group */
                temp[index] = group.copy(devices = tempDevices.toList())
            }

            /* Save data */
            saveDemoData(copy(groups = temp))
        }
    }

    /**
     * The data is parsed at once on the caller's thread and falls back to a default DemoData when
     * Gson gives null; the raw strings are what get stored.
     */
    fun resetDeviceData(dataJson: String, configJson: String) {
        val value = Gson().fromJson(dataJson, DemoData::class.java)
            ?: DemoData()
        launch {
            val stored = dataStore.edit {
                it[stringPreferencesKey(CONFIG_KEY)] = configJson
                it[stringPreferencesKey(DATA_KEY)] = dataJson
            }
            // Waits until the contents flow shows the new configuration, so the devices built
            // below use it; with no parseable configuration it does not wait.
            stored.toContents()?.let { c -> contentsFlow.first { Gson().toJson(it) == Gson().toJson(c) } }

            // The list is replaced inside the launched coroutine, so getDevices returns the old
            // list until this finishes.
            devices.clear()
            for (device in value.devices) {
                devices.add(toDeviceItem(device))
            }
        }
    }
}
