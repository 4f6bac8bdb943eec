package app.eventlog

import platform.FirmwareDataSource
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorratec.statistics.entity.EventEntity

/**
 *  事件日志
 */
@Entity
data class EventLog(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val eventId: Long = 0,              // 自增ID

    // 固定必填字段
    /** 用户ID */
    val userId: Int,
    /** 事件类型 */
    val eventType: String,                    // 对应 setEventType
    /** 事件发生时间 */
    val startTime: String = FirmwareDataSource.formatTime(System.currentTimeMillis()),  // 对应 setTimeAt2
    /** 事件结束时间 */
    val endTime: String? = null,     // 选填 对应 setTimeAt3

    // 定位信息结构体字段，非必填字段，无需用定位信息时可以赋值为null
    /** 经度 */
    val longitude: String? = null,   // 选填 对应 setLongitude
    /** 纬度 */
    val latitude: String? = null,    // 选填 对应 setLatitude

    // 可选字段（根据事件类型可能为空）
    /** 设备名称 */
    val deviceName: String? = null,         // 选填 对应 setDeviceName
    /** 设备SN */
    @ColumnInfo(name = "sn")
    val deviceSn: String? = null,           // 选填 对应 setDeviceSn
    /** 设备型号代码 */
    @ColumnInfo(name = "generation")
    val deviceCode: String? = null,         // 选填 对应 setDeviceCode
    /** 设备型号 */
    @ColumnInfo(name = "modelName")
    val deviceModel: String? = null,        // 选填 对应 setDeviceModel
    /** 设备版本 */
    @ColumnInfo(name = "deviceVersion", defaultValue = "")
    val deviceVer: String? = null,          // 选填 对应 setDeviceVer

    /** 拓展字段1    */
    val paramStr1: String? = null,            // 选填 对应 addStringParams
    /** 拓展字段2    */
    val paramStr2: String? = null,            // 选填 对应 addStringParams
    /** 拓展字段3    */
    val paramInt1: Int? = null,                // 选填 对应 addIntegerParams
    /** 拓展字段4    */
    val paramInt2: Int? = null,                // 选填 对应 addIntegerParams

    ) {
    /** The row's id and device columns under their column names, as the entity mappings below read them. */
    val id: Long get() = eventId
    val sn: String? get() = deviceSn
    val generation: String? get() = deviceCode
    val modelName: String? get() = deviceModel
    val deviceVersion: String? get() = deviceVer

    // 转换为服务器要求的实体类
    fun toBasicEntity() = EventEntity().apply {
        // The basic mapping sends only the user, type, start time, location and p_str1, p_str2 and
        // p_int1; endTime, device fields and paramInt2 are dropped.
        userId = this@EventLog.userId
        eventType = this@EventLog.eventType
        timeAt2 = this@EventLog.startTime
        longitude = this@EventLog.longitude
        latitude = this@EventLog.latitude
        addStringParams("p_str1", paramStr1)
        addStringParams("p_str2", paramStr2)
        addIntegerParams(
            "p_int1",
            paramInt1
        )
    }

    // 用于设备使用数据上传
    fun toFullEntity() = EventEntity().apply {
        // The full mapping adds endTime and the device fields and sends p_int2.
        userId = this@EventLog.userId
        eventType = this@EventLog.eventType
        timeAt2 = this@EventLog.startTime
        timeAt3 = this@EventLog.endTime
        longitude = this@EventLog.longitude
        latitude = this@EventLog.latitude
        deviceName = this@EventLog.deviceName
        deviceSn = this@EventLog.sn
        deviceCode = this@EventLog.generation
        deviceModel = this@EventLog.modelName
        deviceVer = this@EventLog.deviceVersion
        addStringParams("p_str1", paramStr1)
        addStringParams("p_str2", paramStr2)
        addIntegerParams(
            "p_int1",
            paramInt1
        )
        addIntegerParams(
            "p_int2",
            paramInt2
        )
    }

    // 带数据库自增id的完整实体
    fun toEntityWithId() = EventEntity().apply {
        /** id对应数据库自增id */
        id = this@EventLog.id
        userId = this@EventLog.userId
        eventType = this@EventLog.eventType
        timeAt2 = this@EventLog.startTime
        timeAt3 = this@EventLog.endTime
        longitude = this@EventLog.longitude
        latitude = this@EventLog.latitude
        deviceName = this@EventLog.deviceName
        deviceSn = this@EventLog.sn
        deviceCode = this@EventLog.generation
        deviceModel = this@EventLog.modelName
        deviceVer = this@EventLog.deviceVersion
        // Here the string extras go under p_str4 and p_str5 instead of p_str1 and p_str2, and no
        // integer extras are sent.
        addStringParams("p_str4", paramStr1)
        addStringParams("p_str5", paramStr2)
    }
}
