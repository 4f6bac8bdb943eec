/*
 * Offers a choice between taking a photo with the camera and picking an image from the gallery,
 * then returns the chosen image Uri through a fragment result under REQUEST_KEY with RESULT_KEY.
 * The layout calls into ActionHandler. The camera path asks for permission before launching
 * TakePicture into a cache file, while the gallery path opens the image-only media picker. Both
 * callbacks close the dialog first and post a result only when an image was actually produced, so
 * a cancel sends nothing.
 */
package com.dorratec.vega.me.profile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.dorratec.common.util.FileOps
import com.dorratec.vega.R
import com.dorratec.vega.util.AppStorage
import com.dorratec.vega.util.dipToPx
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AvatarSourcePickBinding
import binding.PermissionHelper
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class AvatarSourcePickDialog : Hilt_AvatarSourcePickDialog<AvatarSourcePickBinding>() {

    inner class ActionHandler() {
        private fun launchTakePhoto(dialog: AvatarSourcePickDialog) {
            takePhotoLauncher.launch(dialog.photoUri)
        }

        /**
         * The launch runs only from the permission callback, so the camera never opens without the
         * permission check running first.
         */
        fun requestPermissionThenTakePhoto() {
            val dialog = this@AvatarSourcePickDialog
            PermissionHelper.requestCameraPermission(dialog) { launchTakePhoto(dialog) }
        }

        fun launchPickImage() {
            pickImageLauncher.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
        }
    }

    /**
     * This is created on first use and then reused, so the Uri passed to the camera is the same
     * one returned afterwards. It needs an attached context and an injected storage when first
     * read.
     */
    val photoUri: Uri by lazy { createPhotoUri() }


    @Inject
    lateinit var storage: AppStorage

    private fun createPhotoUri(): Uri {
        // Every capture writes to the same file name, so each new photo overwrites the previous
        // one.
        val imageFile = File(storage.getImageCacheDir(), PHOTO_FILE)
        return FileOps.getUriForFile(requireContext(), imageFile)
    }

    /**
     * Both launchers are registered as field initializers, so registration happens while the
     * fragment is being constructed, which the Activity Result API requires.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { res ->
            returnTakenPhoto(res)
        }

    private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri->
            returnPickedUri(uri)
        }

    private fun returnPickedUri(uri: Uri?) {
        findNavController().navigateUp()
        // A null Uri means the picker was dismissed, and no result is posted for it.
        uri?.let { setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to it)) }
    }

    private fun returnTakenPhoto(res: Boolean) {
        findNavController().navigateUp()
        // A false result means the capture was cancelled or failed, and the cached file must not
        // be reported.
        if (res) {
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to photoUri))
        }
    }

    override fun getContentHeight(): Int {
        return dipToPx(DIALOG_HEIGHT)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_avatar_source_pick
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            listener = ActionHandler()
        }
    }

    companion object {
        // Dialog content height in dp
        private const val DIALOG_HEIGHT = 180
        private const val PHOTO_FILE = "profile_photo.jpg"
        const val REQUEST_KEY = "request_key_avatar_source_pick_dialog"
        const val RESULT_KEY = "result_key_avatar_source_pick_dialog"
    }
}
