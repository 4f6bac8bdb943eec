/*
 * Holds one team message as a Room record that can be passed through a Parcel. The hand-written
 * equals and hashCode use all eleven constructor properties, so equal messages share a hash.
 * writeToParcel and CREATOR.createFromParcel must keep one shared field order, or values land in
 * the wrong properties.
 */
package com.dorratec.vega.data.team.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TeamMessage(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val type: Int,
    val title: String,
    val content: String,
    val createAt: String,
    val status: Int,
    val team_id: Long,
    val x: String,
    val y: String,
    val read: Boolean,
    val page:Int,
) : Parcelable {

    /**
     * Two messages are equal only when both are TeamMessage and every property matches, including
     * read and page.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TeamMessage

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (createAt != other.createAt) return false
        if (status != other.status) return false
        if (team_id != other.team_id) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (page != other.page) return false
        return read == other.read
    }

    /**
     * Folds each property into the result by multiplying by 31 and adding. Int fields such as
     * type, status and page are added as they are.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + createAt.hashCode()
        result = 31 * result + status
        result = 31 * result + team_id.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + page
        result = 31 * result + read.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeLong(id)
            writeInt(type)
            writeString(title)
            writeString(content)
            writeString(createAt)
            writeInt(status)
            writeLong(team_id)
            writeString(x)
            writeString(y)
            // read is stored as the Int 1 or 0 and restored by the != 0 test in createFromParcel.
            // Any nonzero Int at that position reads back as true.
            writeInt(if (read) 1 else 0)
            writeInt(page)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamMessage> {
        override fun createFromParcel(parcel: Parcel): TeamMessage {
            return with(parcel){
                // Arguments are read in write order. The five strings use !!, so a parcel holding
                // a null at any of those positions throws NullPointerException instead of building
                // a message.
                TeamMessage(readLong(), readInt(), readString()!!, readString()!!, readString()!!, readInt(), readLong(),
                    readString()!!,readString()!!,readInt() != 0,readInt())
            }
        }

        override fun newArray(size: Int): Array<TeamMessage?> {
            return arrayOfNulls(size)
        }
    }

}
