/*
 * Holds one team member as a Room record that can also be passed through an Android Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them. Adding, removing
 * or reordering a field must therefore change both places together.
 */
package com.dorratec.vega.data.team.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TeamMember(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val teamId: Long,
    val userId: Long,
    val nickname: String,
    val avatar: String,
    val own: Int,
    val cnt: Int,
    val studioList: List<MemberStudio>?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<MemberStudio>(size).apply {
                repeat(size) {
                    add(MemberStudio.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeLong(teamId)
            writeLong(userId)
            writeString(nickname)
            writeString(avatar)
            writeInt(own)
            writeInt(cnt)
            // Writes the presence flag, count and items that the constructor expects. Each
            // MemberStudio writes itself with the same flags.
            studioList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { list ->
                    list.writeToParcel(this,flags)
                }
            } ?: writeInt(0)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamMember> {
        override fun createFromParcel(parcel: Parcel): TeamMember {
            return TeamMember(parcel)
        }

        override fun newArray(size: Int): Array<TeamMember?> {
            return arrayOfNulls(size)
        }
    }
}
