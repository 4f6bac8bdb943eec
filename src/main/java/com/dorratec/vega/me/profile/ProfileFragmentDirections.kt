/*
 * Builds the NavDirections the profile screen navigates with: an argument-free action to the
 * avatar source picker, and an action to the cropper that carries the input and output URIs as
 * Parcelables.
 */
package com.dorratec.vega.me.profile

import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.R

/** Navigation directions from the profile screen: the avatar source picker and the cropper. */
class ProfileFragmentDirections private constructor() {

    private data class ActionToCropImage(val input: Uri, val output: Uri) : NavDirections {
        override val actionId: Int = R.id.action_to_crop_image

        override val arguments: Bundle
            get() = Bundle().apply {
                // These keys must match the ones CropImageFragmentArgs.fromBundle reads, or the
                // cropper throws on opening.
                putParcelable("input", input)
                putParcelable("output", output)
            }
    }

    companion object {
        fun actionToAvatarSourcePick(): NavDirections = ActionOnlyNavDirections(R.id.action_to_avatar_source_pick)

        fun actionToCropImage(input: Uri, output: Uri): NavDirections = ActionToCropImage(input, output)
    }
}
