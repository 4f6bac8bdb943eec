/*
 * Lists the operations on studios, their groups and devices, and on share, offline, visitor and
 * mesh state, that the studio layer offers. Queries come back as Flows that the caller collects,
 * writes and server calls are suspend functions, and a few plain getters read state at once
 * without suspending.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Device
import com.dorratec.vega.data.device.bean.Content
import com.dorratec.vega.data.shareStudio.bean.request.TemporaryShareCodeResponse
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.ShareTeamResponse
import com.dorratec.vega.data.studio.bean.Sheet
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.bean.StudioDiscardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call

/**
 * Studio data access that adds share, mesh, offline and merge state on top of the studio queries:
 * the members [StudioRepository] implements. (StudioStore.java, a decompiled copy whose member
 * names match no implementation, stays out of the build.)
 */
interface StudioStore {
    fun setFlag(key: String, isVisitor: Boolean)
    fun observeStudios(userKey: String): Flow<List<Studio>>
    fun observeDirty(): Flow<Boolean>
    fun getDiscardDataMapFlow(): Flow<Map<Long, StudioDiscardData>>
    /**
     * Because this is a StateFlow, a new collector gets the current studio at once; the value is
     * nullable, so callers must handle null.
     */
    fun observeStudio(): StateFlow<Studio?>
    fun findStudios(userKey: String): Flow<List<Studio>>
    /**
     * These group, device and studio lookups take a key and return Flows, so results arrive only
     * when the Flow is collected, not when the method is called.
     */
    fun findGroups(key: String): Flow<List<GroupEntity>>
    fun findDevices(key: String): Flow<List<DeviceEntity>>
    fun findStudio(key: String): Flow<Studio>
    fun findStudioByKey(key: String): Flow<Studio>
    suspend fun updateDemo(): Studio?
    suspend fun shareStudioToTeam(key: String, studioIds: List<Long>): Boolean
    suspend fun clearAll()
    fun getSelectedStudio(): Studio?
    suspend fun saveStudios(studios: List<Studio>)
    fun getContents(): Map<String, Content>
    fun isInitialized(): Boolean
    fun isShared(): Boolean
    fun getShareId(): String
    suspend fun setSyncEnabled(saved: Boolean)
    /**
     * Removes a studio by id; deleteStudio takes the whole Studio instead.
     */
    suspend fun delete(studioId: Long)
    suspend fun closeTeamShare(key: String, studioId: Long): Boolean
    suspend fun closeTemporaryShare(key: String): Boolean
    suspend fun insert(studio: Studio)
    suspend fun insertStudioList(studios: Collection<Studio>)
    suspend fun updateStudio(studio: Studio)
    suspend fun updateStudioList(studios: List<Studio>)
    /**
     * Groups are addressed by the studio's numeric id, while updateDevices takes the studio's
     * string key.
     */
    suspend fun updateGroups(groups: List<GroupEntity>, studioId: Long)
    suspend fun updateDevices(devices: List<DeviceEntity>, studioKey: String)
    suspend fun deleteStudio(studio: Studio)
    suspend fun resortStudioList(studios: List<Studio>)
    /**
     * Unlike the other writes, this is not a suspend function, so it runs on the caller's thread.
     */
    fun saveDiscards(map: Map<Long, StudioDiscardData>)
    suspend fun updateSheets(sheets: List<Sheet>, updateTime: Long)
    /**
     * notMergeOfflineStudio also takes an offline key, and both visitor calls take a visitor key
     * besides the user key; all four return a Boolean.
     */
    suspend fun mergeOfflineStudio(userKey: String): Boolean
    suspend fun notMergeOfflineStudio(userKey: String, offlineKey: String): Boolean
    suspend fun mergeVisitorStudio(userKey: String, visitorKey: String): Boolean
    suspend fun notMergeVisitorStudio(userKey: String, visitorKey: String): Boolean
    /**
     * This is the only member that returns a Call; nothing is sent until the caller executes or
     * enqueues it.
     */
    fun fetchShareTeam(key: String): Call<ShareTeamResponse>
    fun isMeshEnabled(): Boolean
    suspend fun setOffline(offline: Boolean)
    suspend fun setMeshEnabled(loaded: Boolean)
    suspend fun deleteUserStudio(userKey: String): Boolean
    suspend fun hasVisitorStudios(key: String): Boolean
    suspend fun uploadRemoteStudio(userKey: String): Boolean
    /**
     * The result is nullable, so callers must handle a missing response.
     */
    suspend fun getTemporaryShareCode(studioKey: String): TemporaryShareCodeResponse?
    fun hasContent(): Boolean

    /**
     * Adds a newly registered light, numbered [no] in the mesh, to the studio with the mesh's new
     * network info; 0 on success.
     */
    suspend fun addDevice(
        studio: Studio, device: Device, name: String, model: String, generation: String,
        specification: String, version: String, serialNumber: String, content: Content, netInfo: String,
        no: Int
    ): Int
}
