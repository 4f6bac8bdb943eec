/*
 * Keeps local studio rows and the remote studio service in step for the signed-in account.
 * StudioDataSource holds the rows, DataStoreUtils holds flags and timestamps, and
 * StudioCodeApi.service carries the network calls. Collectors started in init raise
 * KEY_UPDATE_TIME whenever the newest row utime grows, and each new KEY_UPDATE_TIME value triggers
 * an upload once isInitialized holds; a successful upload then stores KEY_UPLOAD_TIME. The login
 * paths fetch the remote list, combine it with local rows by key, renumber the sort field and
 * save, then record the outcome under KEY_LOADED_STUDIOS. setFlag picks which studio studioState
 * follows.
 */
package com.dorratec.vega.data.studio

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.sdk.device.Device
import com.dorratec.vega.data.device.bean.Content
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.shareStudio.bean.request.QuitTemporaryShareRequest
import com.dorratec.vega.data.shareStudio.bean.request.ShareTeamRequest
import com.dorratec.vega.data.shareStudio.bean.request.TemporaryShareCodeResponse
import com.dorratec.vega.data.studio.bean.CloseShareTeamRequest
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.ShareTeamResponse
import com.dorratec.vega.data.studio.bean.Sheet
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.bean.StudioDiscardData
import com.dorratec.vega.util.DataStoreUtils
import com.dorratec.vega.util.MergeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import app.data.db.toNetworkResultFlow
import timber.log.Timber
import retrofit2.Call

/**
 * The collectors run in this instance's own MainScope, and nothing in this class cancels that
 * scope.
 */
class StudioRepository(
    private val source: StudioDataSource,
    private val demoSource: DemoStudioLocalDataSource,
    private val accountRepository: LightAccountRepository
) : StudioStore, CoroutineScope by MainScope() {
    /**
     * Holds the key and share flag set by setFlag. studioState follows the studio for the
     * current key (a shared studio's row when the flag is set) and starts as null.
     */
    private val loginStatus = MutableStateFlow(Pair("", false))
    /**
     * flatMapLatest drops the previous query whenever setFlag changes the pair. Eagerly starts
     * collecting at construction, so getSelectedStudio can read the latest row without suspending;
     * the value stays null until the chosen query first emits.
     */
    private val studioState: StateFlow<Studio?> = loginStatus
        .flatMapLatest { (key, isShare) -> if (isShare) source.findByKey(key) else source.findStudio(key) }
        .stateIn(this, SharingStarted.Eagerly, null)

    init {
        // Adds Dispatchers.Default to the MainScope context, so these collectors keep the scope's
        // job and stop when it is cancelled.
        val scope = CoroutineScope(coroutineContext + Dispatchers.Default)

        //片场数据更新，需要记录时间，表示需要上传
        accountRepository.observeUserKey().distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .flatMapLatest { userKey ->
                source.findByName(userKey).map { list -> list.maxOfOrNull { it.utime } }
            }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach {
                // For each non-empty user key this tracks the newest utime among that user's rows.
                // An empty list gives null, which filterNotNull drops, and distinctUntilChanged
                // skips a repeat of the same maximum.
                Timber.d("片场数据更新了....")
                // updateStudioTime only moves the stored time forward. If 1000 is stored, an
                // emitted 900 leaves KEY_UPDATE_TIME at 1000.
                updateStudioTime(it)
            }.launchIn(scope)

        //片场更新后，上传到远端
        DataStoreUtils.getLongFlow(KEY_UPDATE_TIME).distinctUntilChanged().onEach {
            // Requires login, KEY_LOADED_STUDIOS and a pending change (update time above upload
            // time). A change stamped before these hold only moves the timestamp and is not
            // uploaded here.
            if (isInitialized()) {
                // The user key is read when the value is emitted, not when the collector starts.
                val key = accountRepository.getUserKey()
                uploadRemoteStudio(key)
            }
        }.launchIn(scope)

        //片场列表改变后，移除本地废弃记录中的已删除片场
        source.getAll().distinctUntilChangedBy { it.size }.take(1).onEach {
            // distinctUntilChangedBy always lets the first list through and take(1) stops after
            // it, so discard records are pruned once per instance, against the first list getAll
            // delivers.
            Timber.d("片场列表数目改变 %s", it.size)
            pruneDiscardRecords(it)
        }.launchIn(scope)
    }


    /**
     * The Boolean chooses the query for studioState: true uses findByKey and false uses
     * findStudio. getShareId later returns the String.
     */
    override fun setFlag(key : String, isVisitor : Boolean) {
        this.loginStatus.value = Pair<String, Boolean>(key, isVisitor)
    }

    // ── 1. 核心数据观察 ────────────────────────────────────────────────────────────
    override fun observeStudios(userKey: String): Flow<List<Studio>> = source.findByNameLike(userKey)
    /**
     * Emits false until KEY_NEED_UPLOAD has been written. clearAll writes true.
     */
    override fun observeDirty(): Flow<Boolean> =
        DataStoreUtils.getBooleanFlow(KEY_NEED_UPLOAD, false)

    override fun getDiscardDataMapFlow(): Flow<Map<Long, StudioDiscardData>> {
        // Decodes the stored JSON on each distinct string. When Gson yields null, the map is
        // empty.
        return DataStoreUtils.getStringFlow(KEY_DISCARD_DATA).distinctUntilChanged().map { json ->
            Gson().fromJson<Map<Long, StudioDiscardData>>(json,
                object : TypeToken<Map<Long, StudioDiscardData>>() {}.type
            ) ?: emptyMap()
        }
    }

    override fun observeStudio(): StateFlow<Studio?> {
        return studioState
    }

    override fun findStudios(userKey: String): Flow<List<Studio>> {
        return source.findByName(userKey)
    }

    override fun findGroups(key: String): Flow<List<GroupEntity>> {
        return source.findGroups(key)
    }

    override fun findDevices(key: String): Flow<List<DeviceEntity>> {
        return source.findDevices(key)
    }

    override fun findStudio(key: String): Flow<Studio> {
        return source.findStudio(key)
    }

    override fun findStudioByKey(key: String): Flow<Studio> {
        return source.findByKey(key)
    }

    // ── 2. 演示/本地化数据 ──
    override suspend fun updateDemo() : Studio?{
        // Returns null and writes nothing when no demo studio can be loaded.
        val demo = demoSource.loadDemoStudio()?:return null
        val localStudio =source.getCurrent()

        if (localStudio!=null){
            // The demo replaces the current row only when its time is strictly newer, and it keeps
            // the local id so the update reaches the same row. With demo time 5 and local time 3
            // the row is updated; with 3 and 3 the code falls through and returns localStudio.
            if (demo.time> localStudio.time){
                Timber.d("更新演示片场 $demo")
                val newDemo = demo.updateId(localStudio.id)
                updateStudio(newDemo)
                return newDemo
            }
        }else{
            // With no current row, insertion is skipped once KEY_DEMO_SAVED is true.
            // setSyncEnabled(true) below sets that flag, so the demo is inserted only while the
            // flag is still false.
            if (isShared()){
                return null
            }
            Timber.d("首次插入演示片场 $demo")
            // insert also calls clearAll, which marks KEY_NEED_UPLOAD.
            insert(demo)
            setSyncEnabled(true)
            return demo
        }
        // The stored demo, for the demo mesh that a new start holds empty.
        return localStudio
    }

    override suspend fun shareStudioToTeam(key : String, studioIds: List<Long>): Boolean {
        val request = ShareTeamRequest(key, studioIds)
        // A flow that ends without a response counts as failure and gives false. closeTeamShare
        // and closeTemporaryShare handle this the same way.
        return StudioCodeApi.service.shareTeam(request).toNetworkResultFlow().firstOrNull()?.isSuccessful ?: false
    }

    override suspend fun clearAll() {
        Timber.d("设置片场变更需要上传...")
        // Only sets KEY_NEED_UPLOAD to true, which observeDirty reports. insert, updateStudio and
        // delete call this after they write.
        setNeedUpload(true)
    }

    override fun getSelectedStudio(): Studio? {
        return studioState.value
    }

    override suspend fun saveStudios(studios: List<Studio>) {
        source.saveStudios(studios)
    }

    override fun getContents(): Map<String, Content> {
        return demoSource.loadContentByModel()
    }

    // ── 3. 账户与共享状态 ──
    override fun isInitialized(): Boolean {
        // hasContent is true only while the last change time is later than the last upload time,
        // so all three conditions mean a signed-in user, a finished load and a pending change.
        return accountRepository.isLogin() && isStudiosLoaded() && hasContent()
    }

    override fun isShared(): Boolean {
        // Reads KEY_DEMO_SAVED, the same flag setSyncEnabled writes.
        return DataStoreUtils.getBoolean(KEY_DEMO_SAVED, false)
    }

    override fun getShareId(): String {
        return loginStatus.value.first
    }

    override suspend fun setSyncEnabled(saved : Boolean) {
        DataStoreUtils.putBoolean(KEY_DEMO_SAVED, saved)
    }

    // ── 4. 生命周期与修改控制 ──────────────────────────────────────────────
    override suspend fun delete(studioId: Long) {
        // Removes through source.deleteGroup with the studio id, then stamps the current time so
        // the upload collector in init can fire, and finally sets the need-upload flag.
        source.deleteGroup(studioId)
        updateStudioTime(System.currentTimeMillis())
        clearAll()
    }

    override suspend fun closeTeamShare(key: String, studioId: Long): Boolean {
        val request = CloseShareTeamRequest(key, studioId)
        return StudioCodeApi.service.closeShareTeam(request).toNetworkResultFlow().firstOrNull()?.isSuccessful ?: false
    }

    override suspend fun closeTemporaryShare(key: String): Boolean {
        val request = QuitTemporaryShareRequest(key)
        return StudioCodeApi.service.quitTemporaryShare(request).toNetworkResultFlow().firstOrNull()?.isSuccessful ?: false
    }

    override suspend fun insert(studio: Studio) {
        source.insertStudio(studio)
        clearAll()
    }

    override suspend fun insertStudioList(studios: Collection<Studio>) {
        source.insertStudioList(studios)
    }

    override suspend fun updateStudio(studio: Studio) {
        source.updateStudio(studio)
        clearAll()
    }

    override suspend fun updateStudioList(studios: List<Studio>) {
        source.updateStudioList(studios)
    }

    override suspend fun updateGroups(groups: List<GroupEntity>, updateTime: Long) {
        source.updateGroupSort(groups, updateTime)
    }

    override suspend fun updateDevices(devices: List<DeviceEntity>, studioKey: String) {
        source.updateDevices(devices, studioKey)
    }

    override suspend fun deleteStudio(studio: Studio) {
        source.deleteStudio(studio)
    }

    override suspend fun resortStudioList(studios: List<Studio>) {
        // Saves the reordered list through insertStudios and stamps the current time. This raises
        // KEY_UPDATE_TIME unless a later time is already stored.
        source.insertStudios(studios)
        updateStudioTime(System.currentTimeMillis())
    }


    override fun saveDiscards(map: Map<Long, StudioDiscardData>) {
        Timber.d("保存新的本地删除设备记录 $map")

        // Serializes the whole map and overwrites the stored JSON, so records left out of map are
        // dropped.
        val newJson = Gson().toJson(map)
        DataStoreUtils.putString(KEY_DISCARD_DATA, newJson)
    }

    override suspend fun updateSheets(sheets: List<Sheet>, updateTime: Long) {
        source.updateSheets(sheets, updateTime)
    }


    override suspend fun mergeOfflineStudio(userKey: String): Boolean {
        Timber.d("重新登录合并离线数据片场")
        val studioLists = ArrayList<Studio>()
        // If the fetch fails, no rows change and the call only stores false under
        // KEY_LOADED_STUDIOS.
        val loadSuccess = fetchStudiosIntoList(userKey, studioLists)
        if (loadSuccess) {
            val localStudioList = source.findByName(userKey).first()
            Timber.d("localStudioList$localStudioList")
            // Each remote studio takes the id of the local type-0 studio with the same key, or 0
            // when there is none, so saveStudios can line it up with the existing row.
            val remoteList = studioLists.map { it.updateId(getStudioIdByKey(it.key, localStudioList)) }
            val mergeStudioList = mergeStudios(remoteList, localStudioList)
            // Sort becomes the list position: local-derived entries take 0.0, 1.0 and so on, and
            // unmatched remote studios follow them.
            source.saveStudios(mergeStudioList.mapIndexed { index, studio -> studio.updateSort(index.toDouble()) })
            // Uploads the merged list only when local rows existed. With no local rows, the remote
            // data is saved as it was fetched.
            if (localStudioList.isNotEmpty()) {
                uploadRemoteStudio(mergeStudioList)
            }
        }
        setMeshEnabled(loadSuccess)
        return loadSuccess
    }

    override suspend fun notMergeOfflineStudio(userKey: String, offlineKey: String): Boolean {
        Timber.d("登录并且不合并离线片场")
        // The offline rows are removed before the fetch, so they are gone even when the fetch
        // fails.
        source.removeByKeys(listOf(offlineKey))
        val studioLists = ArrayList<Studio>()
        val loadSuccess = fetchStudiosIntoList(userKey, studioLists)
        if (loadSuccess) {
            // Stamping the upload time now means a later change must carry a newer time before
            // hasContent reports anything pending.
            setUploadTime(System.currentTimeMillis())
            source.saveStudios(studioLists)
        }
        setMeshEnabled(loadSuccess)
        return loadSuccess
    }

    override suspend fun mergeVisitorStudio(userKey: String, visitorKey: String): Boolean {
        source.removeByKeys(listOf(visitorKey, userKey))
        Timber.d("开始合并游客片场")
        val studioLists = ArrayList<Studio>()
        val loadSuccess = fetchStudiosIntoList(userKey, studioLists)
        if (loadSuccess) {
            val userList = source.findByName(userKey).first()
            val visitorList = source.findByName(visitorKey).first()
            // The order is user rows, then visitor rows, then remote rows, and every entry gets
            // userKey and its position as sort.
            val newList = (userList + visitorList + studioLists).mapIndexed { index, studio ->
                studio.updateUserKeyAndSort(userKey, index.toDouble())
            }
            Timber.d("合并游客片场 localList  $newList")
            source.saveStudios(newList)
            // A combined list longer than the fetched one holds local rows, so it is uploaded.
            // Otherwise the remote copy is treated as uploaded now. For example, three remote rows
            // and no local rows give size 3, so no upload happens.
            if (newList.size > studioLists.size) {
                uploadRemoteStudio(newList)
            } else {
                setUploadTime(System.currentTimeMillis())
            }
        }
        setMeshEnabled(loadSuccess)
        return loadSuccess
    }

    override suspend fun notMergeVisitorStudio(userKey: String, visitorKey: String): Boolean {
        Timber.d("登录并且不合并游客片场")
        source.removeByKeys(listOf(visitorKey, userKey))
        val localList = source.findByName(userKey).first()
        val studioLists = ArrayList<Studio>()
        val loadSuccess = fetchStudiosIntoList(userKey, studioLists)
        if (loadSuccess) {
            // 去掉本地已有的片场，再接在本地片场之后
            val localKeys = localList.map { it.key }
            // Local copies win on a shared key. For local [A,B] and remote [B,C], the result is
            // [A,B,C] with sorts 0, 1 and 2.
            studioLists.removeIf { localKeys.contains(it.key) }
            val newList = (localList + studioLists).mapIndexed { index, studio -> studio.updateSort(index.toDouble()) }
            source.saveStudios(newList)
            // With no local rows, the saved list equals the remote one, so only the upload time is
            // recorded.
            if (localList.isNotEmpty()) {
                uploadRemoteStudio(newList)
            } else {
                setUploadTime(System.currentTimeMillis())
            }
        }
        setMeshEnabled(loadSuccess)
        return loadSuccess
    }

    override fun fetchShareTeam(key: String): Call<ShareTeamResponse> {
        return StudioCodeApi.service.getShareTeam(key)
    }

    override fun isMeshEnabled(): Boolean {
        // Reads KEY_MERGE_SUCCESS, the key setOffline writes.
        return DataStoreUtils.getBoolean(KEY_MERGE_SUCCESS, false)
    }

    override suspend fun setOffline(offline : Boolean) {
        DataStoreUtils.putBoolean(KEY_MERGE_SUCCESS, offline)
    }

    override suspend fun setMeshEnabled(loaded : Boolean) {
        // Writes KEY_LOADED_STUDIOS, which isStudiosLoaded reads and isInitialized requires.
        DataStoreUtils.putBoolean(KEY_LOADED_STUDIOS, loaded)
    }

    override suspend fun deleteUserStudio(userKey: String): Boolean {
        // Returns true in every case. KEY_LOADED_STUDIOS becomes false, so isInitialized blocks
        // uploads until the next successful load.
        source.deleteByKeys(listOf(userKey))
        setMeshEnabled(false)
        return true
    }

    override suspend fun hasVisitorStudios(key: String): Boolean {
        // Checks only the first emitted list. A null or empty list gives false.
        return !source.findByName(key).firstOrNull().isNullOrEmpty()
    }

    override suspend fun uploadRemoteStudio(userKey: String): Boolean {
        // Uploads the first list emitted for userKey, taken at call time.
        val studioList = source.findByName(userKey).first()
        return uploadRemoteStudio(studioList)
    }

    // 在 IO 线程拉取用户的远端片场放入 target，返回是否拉取成功
    private suspend fun fetchStudiosIntoList(key: String, target : MutableCollection<Studio>): Boolean =
        withContext(Dispatchers.IO) {
            // A null or unsuccessful response gives false. A success with null data still gives
            // true and leaves target unchanged.
            val resp = StudioCodeApi.service.getStudioList(key).toNetworkResultFlow().firstOrNull()
            if (resp != null && resp.isSuccessful) {
                resp.data?.data?.let { target.addAll(it) }
                true
            } else {
                false
            }
        }

    // 取本地同 key 且类型为 0 的片场 ID，没有时为 0
    fun getStudioIdByKey(key: String, studios: Collection<Studio>): Long {
        // Only a studio with studioType 0 matches. When nothing matches, the result is 0L.
        return studios.find { it.key == key && it.studioType == 0 }?.id ?: 0L
    }

    // 按 key 合并远端与本地片场：取更新时间较新的一方，设备与分组逐项合并
    fun mergeStudios(remoteList: Collection<Studio>, localList: Collection<Studio>): Collection<Studio> {
        val result = ArrayList<Studio>()
        val unmatched = ArrayList<Studio>()
        // Starts with every remote studio. Matched entries are taken out, and the rest are
        // appended after all local-derived entries.
        unmatched.addAll(remoteList)
        for (studio in localList) {
            // Only the first remote entry with the key is used.
            val matched = remoteList.firstOrNull { it.key == studio.key }
            if (matched != null) {
                unmatched.remove(matched)
            }
            if (matched == null) {
                result.add(studio)
            } else if (matched == studio) {
                result.add(studio)
            } else if (studio.utime >= matched.utime) {
                result.add(studio.copy(
                    devices = MergeUtil.mergeLatestSorted(matched.devices, studio.devices,
                        { key },
                        { utime },
                        {
                            MergeUtil.getCombinedIndex(this, studio.devices, matched.devices) { key }
                        }).toList(),
                    groups = MergeUtil.mergeLatestSorted(matched.groups, studio.groups,
                        { key },
                        { utime },
                        {
                            MergeUtil.getCombinedIndex(this, studio.groups, matched.groups) { key }
                        }).toList()
                ))
            } else {
                result.add(matched.copy(
                    devices = MergeUtil.mergeLatestSorted(matched.devices, studio.devices,
                        { key },
                        { utime },
                        {
                            MergeUtil.getCombinedIndex(this, studio.devices, matched.devices) { key }
                        }).toList(),
                    groups = MergeUtil.mergeLatestSorted(matched.groups, studio.groups,
                        { key },
                        { utime },
                        {
                            MergeUtil.getCombinedIndex(this, studio.groups, matched.groups) { key }
                        }).toList()
                ))
            }
        }
        // For local [A,B] and remote [B,C], the result is [A, merged B, C].
        result.addAll(unmatched)
        return result
    }

    override suspend fun getTemporaryShareCode(studioKey: String): TemporaryShareCodeResponse? {
        val resp = StudioCodeApi.service.getTemporaryShareCode(studioKey).toNetworkResultFlow().firstOrNull()
        // Returns null on a missing or failed response, and also when a successful response has no
        // data.
        return if (resp != null && resp.isSuccessful) resp.data else null
    }

    fun isStudiosLoaded(): Boolean {
        // Written by setMeshEnabled from the login paths and deleteUserStudio. It defaults to
        // false.
        return DataStoreUtils.getBoolean(KEY_LOADED_STUDIOS, false)
    }

    // 上传片场数据到远端，成功后记录上传时间。
    // 返回值: 是否上传成功
    private suspend fun uploadRemoteStudio(studioList: Collection<Studio>): Boolean {
        // 保存本次调用时的上传时间，后续更新上传时间时使用
        val uploadTime = System.currentTimeMillis()
        // 向远端提交处理完成的片场数据
        val resp = StudioCodeApi.service.uploadStudios(studioList.toList()).toNetworkResultFlow().firstOrNull()
        val ok = resp?.isSuccessful ?: false
        Timber.d("上传片场数据：${studioList.size} 条 $studioList  结果：$ok")
        if (ok) {
            // uploadTime is taken before the request. A change stamped while the upload runs
            // therefore stays newer than the recorded upload time and keeps hasContent true.
            setUploadTime(uploadTime)
        }
        return ok
    }


    // 更新片场数据更新时间
    private fun updateStudioTime(time: Long) {
        // Only moves forward. With 1000 stored, 900 leaves 1000; 1200 stores 1200, and the init
        // collector then attempts an upload.
        if (getStudioUpdateTime() < time) {
            DataStoreUtils.putLong(KEY_UPDATE_TIME, time)
        }
    }
    fun setUploadTime(time: Long) {
        // Writes unconditionally, even when the new time is earlier than the one stored.
        DataStoreUtils.putLong(KEY_UPLOAD_TIME, time)
    }
    fun getStudioUpdateTime(): Long {
        return DataStoreUtils.getLong(KEY_UPDATE_TIME, 0L)
    }
    fun getStudioUploadTime(): Long {
        return DataStoreUtils.getLong(KEY_UPLOAD_TIME, 0L)
    }

    override suspend fun addDevice(
        studio: Studio, device: Device, name: String, model: String, generation: String,
        specification: String, version: String, serialNumber: String, content: Content, netInfo: String,
        no: Int
    ): Int {
        // alias starts equal to name, and the config is built from model, generation,
        // specification and content. updateStudio then stores the studio and sets the need-upload
        // flag. The method returns 0 in every case.
        val entity = DeviceEntity(
            key = device.key, no = no, name = name, alias = name, model = model, generation = generation,
            specification = specification, version = version, sn = serialNumber,
            config = DeviceConfig(model, generation, specification, content)
        )
        updateStudio(studio.addDevice(entity, netInfo))
        return 0
    }

    override fun hasContent(): Boolean {
        // With update time 1200 and upload time 1000 this gives true. After a successful upload
        // stamped 1300 it gives false.
        return DataStoreUtils.getLong(KEY_UPDATE_TIME, 0L) > getStudioUploadTime()
    }

    private suspend fun setNeedUpload(needUpload: Boolean) {
        DataStoreUtils.putBoolean(KEY_NEED_UPLOAD, needUpload)
    }


    private fun pruneDiscardRecords(studios: List<Studio>) {
        val ids = studios.map { it.id }

        val json = DataStoreUtils.getString(KEY_DISCARD_DATA, "")

        // Unset or empty JSON can decode to null, which hits the early return below.
        val newMap= Gson().fromJson<MutableMap<Long, StudioDiscardData>>(json,
            object : TypeToken<MutableMap<Long, StudioDiscardData>>() {}.type
        )
        Timber.d("updateDiscardMap  $newMap")

        if (newMap.isNullOrEmpty()) return

        // 遍历删除记录，移除已不存在片场的记录
        var changed = false
        // Iterates over a copy of the keys because entries are removed from newMap inside the
        // loop.
        for (id in newMap.keys.toList()) {
            if (id !in ids) {
                Timber.d("移除本地废弃记录中的已删除片场 id=$id")
                newMap.remove(id)
                changed = true
            }
        }
        // Writes back only when at least one record was removed.
        if (changed) {
            saveDiscards(newMap)
        }
    }

    /**
     * These keys are shared with DataStoreUtils. KEY_UPDATE_TIME and KEY_UPLOAD_TIME together
     * decide hasContent.
     */
    companion object {
        // DataStore Keys
        const val KEY_NEED_UPLOAD = "studio_need_upload"
        const val KEY_MERGE_SUCCESS = "merge_data_deal_success"
        const val KEY_LOADED_STUDIOS = "loaded_studios"
        const val KEY_DEMO_SAVED = "demo_data_saved"
        const val KEY_DISCARD_DATA = "STUDIO_DISCARD_DATA"

        const val KEY_UPLOAD_TIME = "STUDIO_UPLOAD_TIME"
        const val KEY_UPDATE_TIME = "STUDIO_UPDATE_TIME"
    }
}
