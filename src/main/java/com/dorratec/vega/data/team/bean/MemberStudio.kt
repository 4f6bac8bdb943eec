/*
 * Holds one studio record for a team member, filled from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same field order, because a parcel carries no field names. The nested tag is written
 * inline between teamId and status.
 */
package com.dorratec.vega.data.team.bean

import android.os.Parcel
import android.os.Parcelable

import com.dorratec.vega.data.entity.TagEntity
import kotlinx.parcelize.parcelableCreator


/**
 * Gson matches each SerializedName key to its property, so the property names can change freely
 * but the key strings decide which JSON fields are read.
 */
data class MemberStudio(
    @com.google.gson.annotations.SerializedName("id")
    val id: Int,
    @com.google.gson.annotations.SerializedName("key")
    val key: String,
    @com.google.gson.annotations.SerializedName("uid")
    val uid: Int,
    @com.google.gson.annotations.SerializedName("scene_id")
    val sceneId: Int,
    @com.google.gson.annotations.SerializedName("scene_name")
    val sceneName: String,
    @com.google.gson.annotations.SerializedName("team_name")
    val teamName: String,
    @com.google.gson.annotations.SerializedName("grouplen")
    val groupLen: Int,
    @com.google.gson.annotations.SerializedName("devicelen")
    val deviceLen: Int,
    @com.google.gson.annotations.SerializedName("team_id")
    val teamId: Int,
    @com.google.gson.annotations.SerializedName("tag")
    val tag: TagEntity,
    @com.google.gson.annotations.SerializedName("status")
    val status: Int,
    @com.google.gson.annotations.SerializedName("createAt")
    val createAt: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberStudio> {
        override fun createFromParcel(parcel: Parcel): MemberStudio {
            // Reads the fields in the order writeToParcel writes them. Each readString()!! throws
            // if a null string was written, which the non-null properties rule out.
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
                parcelableCreator<TagEntity>().createFromParcel(parcel),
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
        parcel.writeInt(id)
        parcel.writeString(key)
        parcel.writeInt(uid)
        parcel.writeInt(sceneId)
        parcel.writeString(sceneName)
        parcel.writeString(teamName)
        parcel.writeInt(groupLen)
        parcel.writeInt(deviceLen)
        parcel.writeInt(teamId)
        // The tag's fields go straight into this parcel with no null marker or class name, so
        // createFromParcel must read them back at this position with TagEntity's creator rather
        // than with readParcelable.
        tag.writeToParcel(parcel, flags)
        parcel.writeInt(status)
        parcel.writeString(createAt)
    }


}
