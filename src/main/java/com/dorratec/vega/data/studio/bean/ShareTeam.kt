/*
 * Team entry for a list adapter. itemType fulfils MultiItemEntity, and locked is derived from
 * dismiss, so it is true only when dismiss equals 1. The Parcelable code is written by hand, so
 * writeToParcel and CREATOR must keep the same field order, and booleans travel as ints.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 *团队实体类
 */
data class ShareTeam(
    var id : Long,
    var name : String,
    var cnt : Int, //团队设置个数限制
    var sort : Double, //排序权重
    var checked : Boolean, // 选中状态
    var canShare : Boolean, // 是否可以分享
    val dismiss : Int = 0, //是否解散0-未解散 1-已解散
    //是否达到设备数量上限
    var limited : Boolean = true,
    override var itemType: Int
) : MultiItemEntity, Parcelable {
    //是否被锁定
    val locked get() = dismiss == 1

    /**
     * Fields are written in the order id, name, cnt, sort, checked, canShare, dismiss, limited,
     * itemType. Any field added here must be read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(cnt)
        dest.writeDouble(sort)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(if (canShare) 1 else 0)
        dest.writeInt(dismiss)
        dest.writeInt(if (limited) 1 else 0)
        dest.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ShareTeam>  = object : Parcelable.Creator<ShareTeam> {
            override fun createFromParcel(source: Parcel): ShareTeam {
                // Any nonzero int reads back as true. name uses !!, so a null string at that
                // position throws.
                return ShareTeam(
                    id = source.readLong(),
                    name = source.readString()!!,
                    cnt = source.readInt(),
                    sort = source.readDouble(),
                    checked = source.readInt() != 0,
                    canShare = source.readInt() != 0,
                    dismiss = source.readInt(),
                    limited = source.readInt() != 0,
                    itemType = source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ShareTeam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
