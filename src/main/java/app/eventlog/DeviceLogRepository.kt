/*
 * Reads event logs through the DAO, turns them into server entities and hands them to the shared
 * upload manager, then deletes the rows locally. Each upload path follows the same order: select
 * by event type, map with toFullEntity or toBasicEntity, call sendEvents, and only then delete.
 */
package app.eventlog

import upload.UploadManager
import com.dorratec.statistics.entity.EventEntity
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * 已使用设备的日志仓库,负责事件的批量上传
 */
class DeviceLogRepository @Inject constructor(
    val deviceLogDao: EventLogDao
) {
    /**
     * 删除指定类型的事件日志
     */
    suspend fun deleteByEventType(eventType: String) {
        deviceLogDao.deleteByEventType(eventType)
    }

    /**
     * 查询事件日志
     */
    suspend fun queryEvent(eventId: String, deviceSn: String): EventLog? {
        return deviceLogDao.selectBySnAndType(eventId, deviceSn)
    }

    /**
     * 查询事件日志
     */
    suspend fun queryEventsByType(eventType: String): List<EventLog> {
        // A null result from the DAO becomes an empty list, so callers never receive null.
        return deviceLogDao.selectByEventType(eventType).orEmpty()
    }

    /**
     * 查询最新的事件日志
     */
    suspend fun queryLatestEvent(eventId: String): EventLog? {
        // Returns null when the DAO returns null or an empty list; which row is last depends on
        // the DAO's ordering.
        return deviceLogDao.selectByEventType(eventId)?.lastOrNull()
    }

    /**
     * 插入事件日志
     */
    suspend fun insertEvent(eventLog: EventLog): Long {
        // A null id from the DAO is reported as 0L.
        return deviceLogDao.insertEvent(eventLog) ?: 0L
    }

    suspend fun deleteEvent(eventLog: EventLog) {
        deviceLogDao.delete(eventLog)
    }

    suspend fun deleteEvents(events: List<EventLog>) {
        deviceLogDao.deleteAll(events)
    }

    /**
     * 将本地的设备使用记录和分组点击记录提交上传，并在提交后删除这些日志。
     */
    suspend fun uploadAndDeleteLog() {
        // 批量上传设备使用记录
        val deviceUseLogs = deviceLogDao.selectByEventType("vega_device_use").orEmpty()
        // Empty types are skipped, so no empty list is submitted and no delete runs.
        if (deviceUseLogs.isNotEmpty()) {
            val entities = deviceUseLogs.map { event ->
                event.toFullEntity()
            }
            sendEvents(entities)
            // Deletes every row of this type, not only the rows read above.
            deleteByEventType("vega_device_use")
        }

        // 批量上传分组点击记录
        val groupClickLogs = deviceLogDao.selectByEventType("vega_group_click").orEmpty()
        if (groupClickLogs.isNotEmpty()) {
            // Group clicks use the basic mapping, so end time, device fields and p_int2 are not
            // sent.
            val entities = groupClickLogs.map { event ->
                event.toBasicEntity()
            }
            sendEvents(entities)
            deleteByEventType("vega_group_click")
        }
    }


    /**
     * 上传单条事件日志，并按其 id 更新数据库记录。
     */
    suspend fun saveEvent(log: EventLog) {
        sendEvents(listOf(log.toFullEntity()))
        // The row is deleted by id after the submit call returns.
        deviceLogDao.deleteById(log.id)
    }

    /**
     * 将事件提交给上传管理器
     */
    fun sendEvents(list: List<EventEntity>) {
        // This is not a suspend call and returns as soon as submit returns.
        UploadManager.instance.submit(list)
    }

    /**
     * 上传未上传的设备使用记录
     * 每批次上传10条，批次之间间隔5秒
     */
    suspend fun uploadStoredDeviceUseLogs() {
        // Rows of type "use" are split into lists of at most 10; 23 rows give batches of 10, 10
        // and 3. Each batch is submitted, deleted, then followed by a 5-second delay, including
        // the last.
        deviceLogDao
            .selectByEventType("use").orEmpty()
            .chunked(10)
            .forEach { events ->
                val entities = events.map { event ->
                    event.toFullEntity()
                }
                sendEvents(entities)
                deviceLogDao.deleteAll(events)
                // 控制上传频率
                delay(5_000)
            }
    }

}
