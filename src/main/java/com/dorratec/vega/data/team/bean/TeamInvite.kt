/*
 * Stores an invitation record in a Room table and carries it between Android components as a
 * Parcelable, writing and reading its six fields in one fixed order.
 */
package com.dorratec.vega.data.team.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey


/**
 * With autoGenerate, an id of 0 lets Room assign a new key on insert. The index column is declared
 * with a SQL default of 0.
 */
@Entity
data class TeamInvite(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val uid: Long,
    val userinfo: String,
    val status: Int,
    val page: Int,
    @ColumnInfo(defaultValue = "0")
    val index: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeamInvite> {
        override fun createFromParcel(parcel: Parcel): TeamInvite {
            return TeamInvite(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<TeamInvite?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(uid)
        parcel.writeString(userinfo)
        parcel.writeInt(status)
        parcel.writeInt(page)
        parcel.writeInt(index)
    }

}
