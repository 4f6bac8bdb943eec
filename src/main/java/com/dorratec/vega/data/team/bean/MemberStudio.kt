package com.dorratec.vega.data.team.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorratec.vega.data.entity.TagEntity

import ye.d_2

@d_2
data class MemberStudio(
    @y9.c_2("id")
    val id: Int,
    @y9.c_2("key")
    val key: String,
    @y9.c_2("uid")
    val uid: Int,
    @y9.c_2("scene_id")
    val sceneId: Int,
    @y9.c_2("scene_name")
    val sceneName: String,
    @y9.c_2("team_name")
    val teamName: String,
    @y9.c_2("grouplen")
    val groupLen: Int,
    @y9.c_2("devicelen")
    val deviceLen: Int,
    @y9.c_2("team_id")
    val teamId: Int,
    @y9.c_2("tag")
    val tag: TagEntity,
    @y9.c_2("status")
    val status: Int,
    @y9.c_2("createAt")
    val createAt: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberStudio> {
        override fun createFromParcel(parcel: Parcel): MemberStudio {
            // Fields are read in exactly the order writeToParcel writes them, so adding, removing
            // or reordering a field means changing both methods together. A null string read back
            // here throws.
            return MemberStudio(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                TagEntity.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MemberStudio?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order in step with createFromParcel. Each read depends on the previous write's
        // position, so one swapped pair shifts every later field.
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeInt(uid)
        parcel.writeInt(sceneId)
        parcel.writeString(sceneName)
        parcel.writeString(teamName)
        parcel.writeInt(groupLen)
        parcel.writeInt(deviceLen)
        parcel.writeInt(teamId)
        // The tag is written inline with no null marker, which is why createFromParcel can read it
        // directly through TagEntity.CREATOR at the same position.
        tag.writeToParcel(parcel, flags)
        parcel.writeInt(status)
        parcel.writeString(createAt)
    }


}
