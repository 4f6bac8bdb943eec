/*
 * Room DAO for the Studio table that reads, updates and deletes studios by id, key or userKey. The
 * Flow and PagingSource reads re-run when the table changes. Device and group lists are derived by
 * mapping the Flow of one studio looked up by key, so callers can observe them without separate
 * queries. Most setters stamp utime with the current time by default, and getLatestUpdateTime
 * reads MAX(utime) over a user's non-demo rows.
 */
package com.dorratec.vega.data.studio.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import app.data.db.BaseDao
import com.dorratec.vega.data.entity.TagEntity
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.Sheet
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Dao
interface StudioDao : BaseDao<Studio> {
    @Query("SELECT * FROM Studio ")
    fun getAll(): Flow<List<Studio>>

    /**
     * Returns the number of rows deleted, which is 0 when no studio has that id.
     */
    @Query("DELETE FROM Studio WHERE id = :id ")
    suspend fun deleteStudioById(id: Long): Int?

    @Query("SELECT * FROM Studio ORDER BY id DESC LIMIT 1")
    suspend fun getLatestStudio(): Studio?

    @Query("SELECT MAX(utime) FROM Studio WHERE userKey = :userKey AND demo = 0")
    fun getLatestUpdateTime(userKey: String): Flow<Long?>

    /**
     * Moves every studio from oldUserKey to newUserKey, demo rows included, and leaves utime
     * unchanged.
     */
    @Query("UPDATE Studio SET userKey = :newUserKey WHERE userKey = :oldUserKey")
    suspend fun replaceUserKey(newUserKey: String, oldUserKey: String)

    @Query("UPDATE Studio SET tag = :color,utime=:utime WHERE id = :id ")
    suspend fun updateStudioTag(color: TagEntity, id: Long, utime: Long = System.currentTimeMillis())

    /**
     * Unlike the neighbouring setters, renaming does not touch utime, so it does not change
     * getLatestUpdateTime's result.
     */
    @Query("UPDATE Studio SET name = :name WHERE id = :id ")
    suspend fun updateStudioName(name: String, id: Long)

    @Query("UPDATE Studio SET layouts = :layouts,utime=:utime WHERE id = :id ")
    suspend fun updateStudioLayouts(layouts: List<Sheet>, id: Long, utime: Long = System.currentTimeMillis())

    /**
     * Matches on `key` rather than id; the column is backquoted because KEY is an SQL keyword.
     */
    @Query("UPDATE Studio SET devices = :device,utime=:utime WHERE `key` = :key ")
    suspend fun updateStudioDevice(device: List<DeviceEntity>, key: String, utime: Long = System.currentTimeMillis())

    @Query("UPDATE Studio SET groups = :group,utime=:utime WHERE id = :id ")
    suspend fun updateStudioGroup(group: List<GroupEntity>, id: Long, utime: Long = System.currentTimeMillis())

    @Query("SELECT * FROM Studio WHERE `key` = :key")
    fun getStudioByKey(key: String): Flow<Studio?>

    /**
     * Counts every row with this userKey, including demo rows that carry it.
     */
    @Query("SELECT COUNT(id) FROM Studio WHERE userKey = :userKey")
    fun countStudios(userKey: String): Int

    /**
     * If several rows have demo = 1, Room returns the first row of the result.
     */
    @Query("SELECT * FROM Studio WHERE `demo` = 1")
    fun getDemoStudio(): Studio?

    @Query("SELECT * FROM Studio WHERE userKey = :userKey OR demo = 1 ORDER BY demo DESC, sort")
    fun getUserAndDemoStudios(userKey: String): Flow<List<Studio>>

    fun getDevicesInStudio(key: String): Flow<List<DeviceEntity>> {
        val studioFlow = getStudioByKey(key)

        // A missing studio maps to an empty list, so collectors never receive null.
        return studioFlow.map { studio ->
            studio?.devices ?: emptyList()
        }
    }

    fun getGroupsInStudio(key: String): Flow<List<GroupEntity>> {
        val studioFlow = getStudioByKey(key)

        return studioFlow.map { studio ->
            studio?.groups ?: emptyList()
        }
    }

    // Regular (studioType 0) studios of the given user, ordered by sort
    @Query("SELECT * FROM Studio WHERE userKey = :userKey AND `studioType` = 0 ORDER BY sort")
    fun getUserStudios(userKey: String): Flow<List<Studio>>

    // 1. 删除 userKey 不在 userKeys 集合中的普通 Studio 数据（保留 demo 数据）
    @Query("DELETE FROM Studio WHERE userKey NOT IN (:userKeys) AND demo = 0")
    fun deleteStudiosExceptUserKeys(userKeys: Collection<String>)

    // 2. 删除 userKey 在 userKeys 集合中的普通 Studio 数据
    @Query("DELETE FROM Studio WHERE userKey IN (:userKeys) AND demo = 0")
    fun deleteStudiosByUserKeys(userKeys: Collection<String>)

    // 删除所有自定义数据
    @Query("DELETE  FROM Studio WHERE studioType = 1")
    suspend fun deleteCustomStudios()

    /**
     * deleteAll runs before insertAllIgnore, so the old rows are gone before newList is inserted.
     */
    @Update
    suspend fun resortStudioList(list: List<Studio>, newList: List<Studio>) {
        deleteAll(list)
        insertAllIgnore(newList)
    }

    /**
     * Paged source over studioType 1 studios in sort order.
     */
    @Query("SELECT * FROM Studio WHERE studioType = 1 ORDER BY sort")
    fun getStudioPagingSource(): PagingSource<Int, Studio>

    /**
     * Emits null when the key belongs to a studio whose studioType is not 1.
     */
    @Query("SELECT * FROM Studio WHERE `key` = :key AND studioType = 1")
    fun getCustomStudioByKey(key: String): Flow<Studio?>

}
