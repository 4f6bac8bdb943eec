/*
 * Describes one firmware release as a Room table row keyed by model, generation, specification and
 * request version, with its release notes stored as embedded columns. The same object is
 * Parcelable, so it can travel between Android components. The parcel also carries
 * localFirmwarePath, which Room skips and which the secondary constructor sets to null. Version
 * checks parse the version strings as floats, and unparsable text counts as 0.
 */
package com.dorratec.vega.data.upgrade.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore

/**
 * A row is identified by these four columns together, so two records that differ only in version,
 * title or flags share the same key.
 */
@Entity(primaryKeys = ["model", "generation", "specification", "requestVersion"])
data class FirmwareInfo(
    // 固件标题
    val title: String = "",
    // 型号
    val model: String,
    // 代
    val generation: String,
    // 规格
    val specification: String,
    // 请求版本号
    val requestVersion: String,
    // 最新版本号
    val version: String,
    // MD5
    val md5: String,
    // 下载地址
    val downloadUrl: String,
    // 更新日志
    @Embedded(prefix = "note_")
    val note: TextBean,
    // 固件大小 byte
    val size: Long,
    // ota更新时候能否忽略
    val canIgnore: Boolean,
    // 是否忽略更新
    val ignore: Boolean = false,
    // 是否需要更新
    val needUpdate: Boolean = false,
    // 是否ota升级
    val otaUpdate: Boolean = false,
    // 是否USB升级
    val usbUpdate: Boolean = false,
    // 升级前提示
    val beforeUpgradeTip: String?,
    // 升级后提示
    val afterUpgradeTip: String?,
    // 本地固件路径，不存入数据库
    @Ignore
    val localFirmwarePath: String? = null
) : Parcelable {

    // 供 Room 使用的构造函数，不含本地固件路径
    constructor(
        title: String = "",
        model: String,
        generation: String,
        specification: String,
        requestVersion: String,
        version: String,
        md5: String,
        downloadUrl: String,
        note: TextBean,
        size: Long,
        canIgnore: Boolean,
        ignore: Boolean = false,
        needUpdate: Boolean = false,
        otaUpdate: Boolean = false,
        usbUpdate: Boolean = false,
        beforeUpgradeTip: String?,
        afterUpgradeTip: String?
    ) : this(
        title, model, generation, specification, requestVersion, version, md5, downloadUrl, note, size,
        canIgnore, ignore, needUpdate, otaUpdate, usbUpdate, beforeUpgradeTip, afterUpgradeTip, null
    )

    /**
     * Recomputed on each read from version; for example "2.1" gives 2.1f, while a non-numeric
     * string such as "v2" gives 0f.
     */
    private val numVersion: Float get() = stringToFloat(version)

    /**
     * True only when the given version is strictly lower: with version "2.1", 2.0f gives true and
     * 2.1f gives false.
     */
    private fun needUpgrade(currentVersion: Float) = currentVersion < numVersion

    /**
     * Same comparison after parsing the string, so an unparsable current version becomes 0f and is
     * lower than any positive latest version.
     */
    private fun needUpgrade(currentVersion: String) = stringToFloat(currentVersion) < numVersion

    private fun stringToFloat(s: String) = s.toFloatOrNull() ?: 0f

    override fun toString(): String {
        return "FirmwareInfo(title='$title', model='$model', generation='$generation', " +
            "specification='$specification', requestVersion='$requestVersion', version='$version', " +
            "md5='$md5', downloadUrl='$downloadUrl', note=$note, size=$size, canIgnore=$canIgnore, " +
            "ignore=$ignore, needUpdate=$needUpdate, otaUpdate=$otaUpdate, usbUpdate=$usbUpdate, " +
            "beforeUpgradeTip=$beforeUpgradeTip, afterUpgradeTip=$afterUpgradeTip, " +
            "localFirmwarePath=$localFirmwarePath)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirmwareInfo> {
            // Reads fields in exactly the order writeToParcel writes them. The non-null strings
            // use !!, so a parcel holding null in those slots throws here. Booleans come back from
            // ints, and any non-zero value means true.
            override fun createFromParcel(source: Parcel) = FirmwareInfo(
                title = source.readString()!!,
                model = source.readString()!!,
                generation = source.readString()!!,
                specification = source.readString()!!,
                requestVersion = source.readString()!!,
                version = source.readString()!!,
                md5 = source.readString()!!,
                downloadUrl = source.readString()!!,
                note = TextBean.CREATOR.createFromParcel(source),
                size = source.readLong(),
                canIgnore = source.readInt() != 0,
                ignore = source.readInt() != 0,
                needUpdate = source.readInt() != 0,
                otaUpdate = source.readInt() != 0,
                usbUpdate = source.readInt() != 0,
                beforeUpgradeTip = source.readString(),
                afterUpgradeTip = source.readString(),
                localFirmwarePath = source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FirmwareInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)
        writeString(model)
        writeString(generation)
        writeString(specification)
        writeString(requestVersion)
        writeString(version)
        writeString(md5)
        writeString(downloadUrl)
        // Writes the three note strings in place, so TextBean.CREATOR must read them at this same
        // position.
        note.writeToParcel(this, flags)
        writeLong(size)
        // Each flag is written as 1 or 0 because the reader decodes it with readInt.
        writeInt(if (canIgnore) 1 else 0)
        writeInt(if (ignore) 1 else 0)
        writeInt(if (needUpdate) 1 else 0)
        writeInt(if (otaUpdate) 1 else 0)
        writeInt(if (usbUpdate) 1 else 0)
        writeString(beforeUpgradeTip)
        writeString(afterUpgradeTip)
        // Written last and read last; this path reaches the receiver even though the database
        // never stores it.
        writeString(localFirmwarePath)
    }

}
