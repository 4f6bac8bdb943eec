/*
 * Stores a named group of device keys as a Room entity, parcelable and Gson-serialised, that
 * reports itself as a group through IDevice.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcelable
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.dorratec.vega.data.entity.TagEntity
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Each construction without a key gets a fresh random UUID, and time and utime both default to
 * that moment.
 */
@Parcelize
@Entity
data class GroupEntity(
    @SerializedName("name")
    val name: String,

    @SerializedName("no")
    override val no: Int = -1,

    @SerializedName("devices")
    val devices: List<String>,
    @SerializedName("tag")
    val tag: TagEntity? = TagEntity(),
    @SerializedName("presetKey")
    val presetKey: String? = null,
    @SerializedName("key")
    override val key: String = UUID.randomUUID().toString(),
    @SerializedName("time")
    val time: Long = System.currentTimeMillis(),
    @SerializedName("utime")
    val utime: Long = System.currentTimeMillis(),
) : Parcelable, IDevice {
    override val isGroup: Boolean
        get() = true

    /**
     * 重命名分组
     */
    fun rename(name: String): GroupEntity {
        // copy keeps key, no, devices and time, changing only name and utime.
        return copy(
            name = name,
            utime = System.currentTimeMillis()
        )
    }

    /**
     * 更新分组设备列表
     */
    fun updateDevices(list: List<String>): GroupEntity {
        // Replaces the whole key list rather than merging, and resets utime to now.
        return copy(
            devices = list,
            utime = System.currentTimeMillis()
        )
    }
}
