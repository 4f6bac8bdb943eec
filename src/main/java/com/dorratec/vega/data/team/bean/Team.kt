/*
 * Describes a team stored in a Room table and parsed from JSON, and passes it between Android
 * components as a Parcelable. In the parcel, the members are written as a count followed by each
 * TeamMember's own fields, through TeamMember's writeToParcel and CREATOR. The lock state comes
 * from dismiss, and only the value 1 counts as locked.
 */
package com.dorratec.vega.data.team.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey


/**
 * 队伍本地数据库实体
 */
@Entity
data class Team(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val own: Int,
    val cnt: Int,
    var sort: Double,
    val createAt: String,
    @com.google.gson.annotations.SerializedName("join_time")
    @ColumnInfo(defaultValue = "")
    val joinTime: String,
    val members: List<TeamMember> = listOf(),
    @com.google.gson.annotations.SerializedName("share_code")
    val shareCode: Int,
    @com.google.gson.annotations.SerializedName("share_time")
    @ColumnInfo(defaultValue = "")
    val shareTime: String,
    val page: Int,
    @ColumnInfo(defaultValue = "0")
    val dismiss: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            // The field order here mirrors writeToParcel. A field added to only one side makes
            // every later read land on the wrong bytes.
            return Team(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                // count followed by the members, without per-item markers
                List(parcel.readInt()) { TeamMember.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 是否锁定
     */
    val locked: Boolean get() = dismiss == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(own)
        parcel.writeInt(cnt)
        parcel.writeDouble(sort)
        parcel.writeString(createAt)
        parcel.writeString(joinTime)
        // The size goes first so that createFromParcel knows how many members to read. An empty
        // list writes only 0 and reads back as an empty list.
        parcel.writeInt(members.size)
        for (member in members) {
            member.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shareCode)
        parcel.writeString(shareTime)
        parcel.writeInt(page)
        parcel.writeInt(dismiss)
    }


}
