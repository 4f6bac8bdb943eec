/*
 * Rebuilds the cropper's two image URIs from a navigation bundle; the keys "input" and "output"
 * are the ones ProfileFragmentDirections.actionToCropImage writes, so the two files must change
 * together.
 */
package com.dorratec.vega.me.profile

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs

/** The cropper's arguments: the picked image and where the cropped one goes. */
data class CropImageFragmentArgs(val input: Uri, val output: Uri) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CropImageFragmentArgs {
            bundle.classLoader = CropImageFragmentArgs::class.java.classLoader
            // A missing or null URI throws IllegalArgumentException with the message below;
            // neither argument has a default.
            val input = requireNotNull(bundle.getParcelable<Uri>("input")) { "Argument \"input\" is missing" }
            val output = requireNotNull(bundle.getParcelable<Uri>("output")) { "Argument \"output\" is missing" }
            return CropImageFragmentArgs(input, output)
        }
    }
}
