/*
 * Reads the member-manager screen's arguments back from a navigation bundle, checking that each
 * required key is present before reading its value.
 */
package com.dorratec.vega.me.team

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorratec.vega.data.team.bean.TeamMember

/**
 * The navigation arguments of TeamMemberManagerFragment, under the keys TeamDirections and
 * TeamDialogDirections write: "teamId", "teamName", "isOwned" and the optional "members".
 */
data class TeamMemberManagerFragmentArgs(
    val teamId: Long,
    val teamName: String,
    val isOwned: Boolean,
    val members: Array<TeamMember>? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamMemberManagerFragmentArgs {
            bundle.classLoader = TeamMemberManagerFragmentArgs::class.java.classLoader
            // containsKey is checked first because getLong and getBoolean return 0 and false for
            // absent keys, which would otherwise pass unnoticed.
            require(bundle.containsKey("teamId")) { "Required argument \"teamId\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("teamName")) { "Required argument \"teamName\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("isOwned")) { "Required argument \"isOwned\" is missing and does not have an android:defaultValue" }
            // A present "teamName" key holding a null string still fails here.
            val teamName = requireNotNull(bundle.getString("teamName")) { "Argument \"teamName\" is marked as non-null but was passed a null value." }
            // Each parcelable is cast to TeamMember, so an element of another type throws
            // ClassCastException; an absent key leaves members null.
            @Suppress("DEPRECATION")
            val members = bundle.getParcelableArray("members")?.map { it as TeamMember }?.toTypedArray()
            return TeamMemberManagerFragmentArgs(bundle.getLong("teamId"), teamName, bundle.getBoolean("isOwned"), members)
        }
    }
}
