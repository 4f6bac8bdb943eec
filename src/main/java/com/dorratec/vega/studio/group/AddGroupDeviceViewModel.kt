/*
 * Keeps a device list and a set of selected device keys in two LiveData sources, and a
 * MediatorLiveData rebuilds a list pairing each device with its selected flag whenever either
 * source changes. The mutating methods edit the existing list or set in place and then reassign it
 * to the LiveData so that observers are notified. The selected count and the all-selected flag are
 * derived from that merged list.
 */
package com.dorratec.vega.studio.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import com.dorratec.vega.data.studio.bean.DeviceSelectUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 添加设备到分组的 ViewModel。
 *
 * - [toggleSelection] / [selectAll] 仅操作 key，不动 item 自身。
 */
@HiltViewModel
class AddGroupDeviceViewModel @Inject constructor(
    val studioRepository: StudioStore,
) : ViewModel() {

    /**
     * The same list instance is reused across updates, so it must not be held by callers expecting
     * a snapshot.
     */
    private val deviceItemsSource = MutableLiveData<MutableList<DeviceItemUI>>()

    private val selectedKeys = MutableLiveData<MutableSet<String>>()

    /** 已合并过 [selectedKeys] 后的视图。 */
    val selectedDevicesSource = MediatorLiveData<List<DeviceSelectUI>>()

    /**
     * Either source firing triggers a full rebuild, and refreshSelectedDevices reads both current
     * values, so the order of emissions does not matter.
     */
    init {
        selectedDevicesSource.addSource(deviceItemsSource) {
            refreshSelectedDevices()
        }
        selectedDevicesSource.addSource(selectedKeys) {
            refreshSelectedDevices()
        }
    }

    val deviceItems: List<DeviceItemUI>
        get() = deviceItemsSource.value ?: mutableListOf()

    val selectedDevices: List<DeviceSelectUI>
        get() = selectedDevicesSource.value ?: mutableListOf()

    val selectedCount: LiveData<Int> =
        selectedDevicesSource.map { list -> list.count { it.select } }

    /**
     * An empty device list yields true, because all on an empty list is true.
     */
    val allSelected: LiveData<Boolean> =
        selectedDevicesSource.map { list -> list.all { it.select } }

    fun setDeviceItems(updates: List<DeviceItemUI>) {
        // Assigning the same reference back is what notifies observers after the in-place clear
        // and addAll.
        val current = deviceItemsSource.value ?: mutableListOf()
        current.clear()
        current.addAll(updates)
        deviceItemsSource.value = current
    }

    fun toggleSelection(index: Int) {
        val current = selectedKeys.value ?: mutableSetOf()
        // A missing list returns early, but an out-of-range index on an existing list throws.
        val item = deviceItemsSource.value?.get(index) ?: return
        // For example, keys {"a"} toggled on item "a" give {}, and toggled on "b" give {"a","b"}.
        if (current.contains(item.key)) current.remove(item.key) else current.add(item.key)
        selectedKeys.value = current
    }

    fun selectAll(target: Boolean) {
        val current = selectedKeys.value ?: mutableSetOf()
        // addAll is true only if some key was new, and the clear branch reports a change only if
        // keys were present, so unchanged calls emit nothing.
        val changed = if (target) {
            current.addAll(deviceItemsSource.value?.map { it.key } ?: emptyList())
        } else {
            val hadSelection = current.isNotEmpty()
            current.clear()
            hadSelection
        }
        if (changed) selectedKeys.value = current
    }

    /** 按当前设备列表和选中 key 重新生成选择态列表。 */
    fun refreshSelectedDevices() {
        val keys: Set<String> = selectedKeys.value ?: emptySet()
        val items: List<DeviceItemUI> = deviceItemsSource.value ?: emptyList()
        // For example, items A and B with keys {"B"} give [A unselected, B selected]; keys with no
        // matching item are ignored.
        selectedDevicesSource.value = items.map {
            DeviceSelectUI(it, keys.contains(it.key))
        }
    }
}
