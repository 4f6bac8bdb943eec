/*
 * Moves the share screen's Studio into and out of a Bundle under the key "studio". toBundle writes
 * it as a Parcelable, and fromBundle reads it back under the same key.
 */
package com.dorratec.vega.studio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.account.BundleArgs

/**
 * The navigation arguments of the share-to-team screen: the required studio, as
 * NavHomeDirections.actionToShareToTeam puts it in the bundle.
 */
data class ShareToTeamFragmentArgs(
    val studio: Studio,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Uses the same "studio" key that fromBundle checks and reads.
        result.putParcelable("studio", this.studio as Parcelable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareToTeamFragmentArgs {
            // This is set before the read so that the Studio parcel is unparcelled with this
            // class's loader.
            bundle.classLoader = ShareToTeamFragmentArgs::class.java.classLoader
            // A missing key and a present-but-null value fail with two different
            // IllegalArgumentException messages.
            if (!BundleArgs.containsArgument(bundle, "bundle", ShareToTeamFragmentArgs::class.java, "studio")) {
                throw IllegalArgumentException("Required argument \"studio\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val studio = bundle.getParcelable<Studio>("studio")
                ?: throw IllegalArgumentException("Argument \"studio\" is marked as non-null but was passed a null value.")
            return ShareToTeamFragmentArgs(studio)
        }
    }
}
