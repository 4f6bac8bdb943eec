/*
 * Exposes the selected studio's device groups to the UI and keeps the device manager repository in
 * step with them. The studio StateFlow is the single source: groupsState maps it to a group list,
 * and init pushes every emitted group list into deviceManagerRepository. Rename and device edits
 * copy the current list, replace the entry whose key matches, and write the whole list back
 * through updateGroups on the main dispatcher. applyGroup then hands a group and its resolved
 * devices to the device manager.
 */
package com.dorratec.vega.studio.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.Studio
import livedata.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class GroupViewModel @Inject constructor(
    private val studioRepository: StudioStore,
    private val deviceManagerRepository: DeviceManagerRepository,
) : ViewModel() {

    private val studioFlow: StateFlow<Studio?> = studioRepository.observeStudio()

    val groupsState: LiveData<List<GroupEntity>> = studioFlow
        .map { it?.groups ?: emptyList() }.asLiveData()
    private val groupNameState = MutableLiveData<String>("")

    val loadingState = SingleEventLiveData<Boolean>()

    init {
        // Runs for the ViewModel's lifetime; a null studio clears the manager's groups with an
        // empty list.
        studioFlow.onEach { studio ->
            deviceManagerRepository.setGroups(studio?.groups?.toMutableList() ?: mutableListOf())
        }.launchIn(viewModelScope)
    }

    fun addStudioGroup(group: GroupEntity) {
        mutableListOf(*getCurrentGroups().toTypedArray()).add(group)
        viewModelScope.launch(Dispatchers.Main) {
            val studio = studioRepository.getSelectedStudio() ?: return@launch
            studioRepository.deleteStudio(studio.addGroup(group))
        }
    }

    fun getDevicesByKeys(list: List<String>): List<DeviceEntity> {
        val devices = studioFlow.value?.devices ?: return emptyList()
        // Keys with no matching studio device are dropped, and results keep the studio's device
        // order, not the order of list.
        return devices.filter { device -> device.key in list }.toMutableList()
    }

    fun splitDevicesByGroup(
        group: GroupEntity,
        deviceList: List<DeviceItemUI>
    ): Pair<List<DeviceItemUI>, List<DeviceItemUI>> =
        deviceList.partition { group.devices.contains(it.key) }

    fun getCurrentGroups(): List<GroupEntity> {
        // Reads the LiveData's last value, so it is empty until groupsState has received an
        // emission.
        return groupsState.value ?: emptyList()
    }

    fun getGroupName(): String {
        return groupNameState.value ?: ""
    }

    fun setGroupName(value: String) {
        groupNameState.value = value
    }

    /**
     * Gives -1 when no studio is loaded, and that id is what the group updates pass on.
     */
    fun getStudioId(): Long = studioFlow.value?.id ?: -1L

    fun getStudioKey() = studioFlow.value?.key

    fun replaceGroupDevices(device: List<String>, group: GroupEntity) {
        // Groups are matched by key, so an edited copy still finds its slot; a missing key gives
        // -1 and nothing is written.
        val index = getCurrentGroups().indexOfFirst { group.key == it.key }
        if (index >= 0) {
            getCurrentGroups().toMutableList().apply {
                set(index, get(index).updateDevices(device))
            }.toList().run {
                viewModelScope.launch(Dispatchers.Main) {
                    studioRepository.updateGroups(
                        this@run, studioId = getStudioId()
                    )
                }
            }
        }
    }

    fun renameGroup(name: String, group: GroupEntity) {
        val index = getCurrentGroups().indexOfFirst { group.key == it.key }
        if (index >= 0) {
            getCurrentGroups().toMutableList().apply {
                set(index, group.rename(name = name))
            }.toList().run {
                viewModelScope.launch(Dispatchers.Main) {
                    studioRepository.updateGroups(
                        this@run, studioId = getStudioId()
                    )
                }
            }
        }
    }

    fun applyAllDevGroup() {
        // Does nothing when there is no studio or it has no all-devices group.
        applyGroup(studioFlow.value?.allDevGroup ?: return)
    }

    fun applyGroup(group: GroupEntity) {
        deviceManagerRepository.setCurrentGroup(group)
        deviceManagerRepository.setDevices(getDevicesByKeys(group.devices).toMutableList())
    }
}
