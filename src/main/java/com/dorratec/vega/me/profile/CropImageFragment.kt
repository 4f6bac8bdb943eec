/*
 * Crops an image to a square. It loads the input Uri from the navigation arguments into a
 * CropImageView and writes the crop to the output Uri from those arguments. Confirm starts an
 * asynchronous crop, and on completion the fragment posts the resulting Uri and navigates back.
 * Cancel navigates back without posting anything.
 */
package com.dorratec.vega.me.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import com.canhub.cropper.CropImageView
import com.dorratec.vega.R
import app.databinding.CropDialogBinding

class CropImageFragment : BaseFragment<CropDialogBinding>() {

    val args: CropImageFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_image
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    fun setupViews(): CropDialogBinding = binding.apply {
        tvCancel.setOnClickListener(::navigateBack)
        tvConfirm.setOnClickListener { startCrop(this) }
        cropImage.run {
            setImageUriAsync(args.input)
            // The cropped image is written to the caller-supplied output Uri instead of a location
            // chosen by the library.
            customOutputUri = args.output
            setAspectRatio(1, 1)
            isShowProgressBar = false
            // This listener fires after the asynchronous crop started by the confirm button
            // finishes.
            setOnCropImageCompleteListener(::onCropComplete)
        }
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun startCrop(cropBinding: CropDialogBinding) {
        cropBinding.cropImage.croppedImageAsync()
    }

    private fun onCropComplete(view: CropImageView, result: CropImageView.CropResult) {
        // Any crop error posts null under RESULT_KEY, so listeners must handle a null Uri, unlike
        // cancel, which posts no result at all.
        val resUri = if (result.error != null) null else result.uriContent!!
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to resUri))
        findNavController().navigateUp()
    }

    companion object {
        const val REQUEST_KEY = "request_key_crop_image_fragment"
        const val RESULT_KEY = "result_key_crop_image_fragment"
    }
}
