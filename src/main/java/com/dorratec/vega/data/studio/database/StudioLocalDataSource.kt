/*
 * Adapts the StudioDataSource contract to StudioDao: each override forwards its arguments to one
 * DAO method and returns that result unchanged. insertStudios is the only one that changes the
 * data before passing it on. Reads come back as Flow streams, except countByKey and getCurrent,
 * which return plain values; all writes are suspend functions. Override names and DAO names differ
 * in several places, so read the DAO call to see what each one does.
 */
package com.dorratec.vega.data.studio.database

import com.dorratec.vega.data.studio.StudioDataSource
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.Sheet
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class StudioLocalDataSource @Inject constructor(val studioDao: StudioDao) : StudioDataSource {
    /**
     * 插入自定义工程
     *
     * @param studioBean 工程 bean
     */
    override suspend fun insertStudio(studioBean: Studio) {
        studioDao.insertIgnore(studioBean)
    }

    override suspend fun updateStudio(studioBean: Studio) {
        // This uses insert rather than the insertIgnore that insertStudio uses, so how an existing
        // row is handled comes from that DAO method.
        studioDao.insert(studioBean)
    }

    override suspend fun insertStudioList(studio: Collection<Studio>) {
        studioDao.insertAllIgnore(studio)
    }

    /**
     * 更新文字排版
     *
     * @param sheets 文字排版数据
     * @param key    工程key
     */
    override suspend fun updateSheets(sheets: List<Sheet>, key: Long) {
        studioDao.updateStudioLayouts(sheets, key)
    }


    /**
     * 更新分组
     *
     * @param groups 分组数据
     * @param key    工程key
     */
    override suspend fun updateGroupSort(groups: List<GroupEntity>, key: Long) {
        studioDao.updateStudioGroup(groups, key)
    }

    /**
     * 更新设备配置
     *
     * @param device 设备配置
     * @param key    工程key
     */
    override suspend fun updateDevices(
        device: List<DeviceEntity>,
        key: String,
    ) {
        studioDao.updateStudioDevice(device, key)
    }

    /**
     * 查找设备配置信息
     *
     * @param key 工程key
     * @return 设备配置信息
     */
    override fun findDevices(key: String): Flow<List<DeviceEntity>> {
        return studioDao.getDevicesInStudio(key)
    }

    /**
     * 查找工程
     *
     * @param userKey 用户key
     * @return 工程
     */
    override fun findByName(userKey: String): Flow<List<Studio>> {
        return studioDao.getUserStudios(userKey)
    }

    override fun findGroups(key: String): Flow<List<GroupEntity>> {
        return studioDao.getGroupsInStudio(key)
    }

    override fun findStudio(key: String): Flow<Studio?> {
        return studioDao.getStudioByKey(key)
    }

    override fun findByNameLike(userKey: String): Flow<List<Studio>> {
        return studioDao.getUserAndDemoStudios(userKey)
    }

    /**
     * Neither suspend nor a Flow, so the count query runs synchronously on the caller's thread.
     */
    override fun countByKey(userKey: String): Int {
        return studioDao.countStudios(userKey)
    }

    /**
     * Returns the result of getDemoStudio directly, which may be null.
     */
    override fun getCurrent(): Studio? {
        return studioDao.getDemoStudio()
    }

    override fun getAll(): Flow<List<Studio>> {
        return studioDao.getAll()
    }

    override fun getIdByKey(userKey: String): Flow<Long?> {
        return studioDao.getLatestUpdateTime(userKey)
    }

    override fun findByKey(key: String): Flow<Studio?> {
        return studioDao.getCustomStudioByKey(key)
    }

    override suspend fun deleteGroup(sort: Long) {
        // The sort argument is passed to deleteStudioById as the id.
        studioDao.deleteStudioById(sort)
    }

    override suspend fun deleteStudio(studio: Studio) {
        // Hands the studio to studioDao.update; no DAO delete method is called here.
        studioDao.update(studio)
    }

    override suspend fun deleteStudios(studios: List<Studio>) {
        studioDao.deleteAll(studios)
    }

    override suspend fun deleteByKeys(userKeys: Collection<String>) {
        studioDao.deleteStudiosByUserKeys(userKeys)
    }

    override suspend fun removeByKeys(userKeys: Collection<String>) {
        // Unlike deleteByKeys, this forwards to deleteStudiosExceptUserKeys, so the given keys are
        // passed as the ones to keep out of the delete.
        studioDao.deleteStudiosExceptUserKeys(userKeys)
    }

    override suspend fun insertStudios(studios: List<Studio>) {
        // Before updateAll, each studio gets its list index as its sort through updateSort, so [a,
        // b, c] is written with 0.0, 1.0 and 2.0 and list position sets the sort value. An empty
        // list calls updateAll with nothing.
        studioDao.updateAll(studios.mapIndexed { index, studio ->
            studio.updateSort(index.toDouble())
        })
    }

    override suspend fun renameStudio(oldKey: String, newKey: String) {
        studioDao.replaceUserKey(oldKey, newKey)
    }

    override suspend fun updateStudioList(studios: Collection<Studio>) {
        studioDao.insertAll(studios)
    }

    override suspend fun saveStudios(studios: Collection<Studio>) {
        // Replaces rows with the same primary key, like updateStudioList.
        studioDao.insertAll(studios)
    }
}
