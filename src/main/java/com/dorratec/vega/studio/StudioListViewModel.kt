/*
 * Holds the signed-in user's studio list for the UI and runs create, rename, reorder, tag, share
 * and delete actions through the studio repository. The user key is collected eagerly into a
 * StateFlow that starts at "VISITOR", and the studio list switches to that user's query whenever
 * the key changes. On creation it uploads device logs and pushes the demo studio and contents, as
 * JSON, into the mesh. Writes are launched on the IO dispatcher without waiting, while the suspend
 * functions return repository results to the caller.
 */
package com.dorratec.vega.studio

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.entity.TagEntity
import com.dorratec.vega.data.preset.PresetRepository
import com.dorratec.vega.data.shareStudio.bean.request.TemporaryShareCodeResponse
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.Color
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.team.bean.request.ShareCode
import dagger.hilt.android.lifecycle.HiltViewModel
import app.eventlog.DeviceLogRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class StudioListViewModel @Inject constructor(
    private val studioRepository: StudioStore,
    private val meshRepository: StudioMeshRepository,
    private val presetRepository: PresetRepository,
    private val logRepository: DeviceLogRepository,
) : ViewModel() {

    /**
     * Eager sharing keeps value readable at once by getCurrentUserKey; until the account flow
     * emits, it reads "VISITOR".
     */
    private val currentUserKey: StateFlow<String> = LightAccountRepository.get().keyFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, "VISITOR")

    /**
     * flatMapLatest drops the previous user's query when the key changes, so only the current
     * user's rows arrive.
     */
    val studios: LiveData<List<Studio>> = currentUserKey.flatMapLatest { userKey ->
        studioRepository.findStudios(userKey) // 只获取当前用户的 studio
    }.asLiveData()

    init {
        viewModelScope.launch(Dispatchers.IO) { logRepository.uploadAndDeleteLog() }
        //同步数据到 Mesh 中
        viewModelScope.launch(Dispatchers.IO) {
            // The demo studio (virtual lights) is put in, or updated, when the studio list starts,
            // and its lights go to the demo mesh on every start.
            studioRepository.updateDemo()?.let {
                // Only runs when updateDemo returns a studio; both the studio and the contents are
                // passed to the mesh as JSON strings.
                val gson = Gson()
                val selectedStudio = gson.toJson(it)
                val contents = gson.toJson(studioRepository.getContents())
                meshRepository.importStudioData(selectedStudio, contents)
            }
        }
    }

    fun getCurrentUserKey(): String {
        return currentUserKey.value
    }

    suspend fun getStudioSize(): Int {
        // Reads one snapshot of the query with first(), so the count does not depend on the
        // LiveData being observed.
        return studioRepository.findStudios(getCurrentUserKey()).first().size
    }

    fun addStudio(name: String, color: Color) {
        viewModelScope.launch(Dispatchers.IO) {
            val key = meshRepository.createStudioKey()
            // Puts the new studio after the highest existing sort, e.g. sorts 0.0 and 2.0 give
            // 3.0; an empty list, or no LiveData value yet, gives 0.0.
            val sort: Double = studios.value?.takeIf { it.isNotEmpty() }?.map { it.sort }
                ?.maxOrNull()?.plus(1) ?: 0.toDouble()
            val studio = Studio(
                name = name,
                tag = TagEntity(color),
                userKey = getCurrentUserKey(),
                key = key,
                sort = sort
            )
            studioRepository.insert(studio)
        }
    }

    suspend fun checkStudioKey(studio: Studio): Boolean {
        // Returns whatever closeTemporaryShare reports for this studio's key.
        return studioRepository.closeTemporaryShare(studio.key)
    }

    fun renameStudio(studio: Studio, name: String) {
        updateStudio(studio.rename(name))
    }

    fun sortStudio(newList: List<Studio>) {
        viewModelScope.launch(Dispatchers.IO) {
            studioRepository.resortStudioList(newList)
        }
    }

    fun updateStudio(studio: Studio) {
        viewModelScope.launch(Dispatchers.IO) {
            studioRepository.updateStudio(studio)
        }
    }

    fun deleteStudio(studio: Studio) {
        viewModelScope.launch(Dispatchers.IO) {
            // Presets are tied by studio key, not id, so they are removed by key after the row is
            // deleted.
            studioRepository.delete(studio.id)
            //删除灯组的时候，预设也需要删除
            presetRepository.deletePresetsByStudioKeys(listOf(studio.key))
        }
    }

    suspend fun requestShareCode(studio: Studio): TemporaryShareCodeResponse? {
        return studioRepository.getTemporaryShareCode(studio.key)
    }

    fun updateShareCode(studio: Studio, shareCode: ShareCode) {
        // Like the other small updaters, builds the changed Studio and hands it to updateStudio.
        updateStudio(studio.updateShareCode(shareCode))
    }

    fun updateShareTeamCount(studio: Studio, teamCnt: Int) {
        updateStudio(studio.updateShareTeamCnt(teamCnt))
    }

    fun updateTag(studio: Studio, tag: TagEntity) {
        updateStudio(studio.updateTag(tag))
    }

}
