/*
 * Shows a non-cancelable guide dialog with a looping Lottie animation, a description and one
 * button that closes it. newInstance stores the raw animation, the two string resources and the
 * animation size in the arguments Bundle; onViewCreated reads them back, onStart fixes the window
 * size and position, and the animation plays only between onResume and onPause.
 */
package com.dorratec.vega.common.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.airbnb.lottie.LottieDrawable
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.util.dipToPx
import app.databinding.MediaSources as GuideDialogBinding

class CommonGuideDialog : BaseDialogFragment<GuideDialogBinding>() {
    companion object {
        const val RAW_KEY = "RAW"
        const val DES_KEY = "DES"
        const val SURE_TEXT_KEY = "SURE_TEXT"
        const val WIDTH_KEY = "WIDTH"
        const val HEIGHT_KEY = "HEIGHT"

        /**
         * Width and height are in dp and converted only when the view is built, so the defaults
         * give an animation of dipToPx(180) by dipToPx(320) pixels.
         */
        fun newInstance(
            @RawRes raw: Int, @StringRes des: Int,
            @StringRes sureText: Int = AppResources.StringIds.confirm,
            width: Int = 180, height: Int = 320,
        ): CommonGuideDialog {
            return CommonGuideDialog().apply {
                arguments = bundleOf(
                    RAW_KEY to raw,
                    DES_KEY to des,
                    SURE_TEXT_KEY to sureText,
                    WIDTH_KEY to width,
                    HEIGHT_KEY to height
                )
            }
        }
    }

    override fun getLayoutId() = AppResources.LayoutIds.dialog_common_guide


    override fun isDialogCancelable() = false

    override fun onResume() {
        super.onResume()
        binding.guideAnimation.playAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops the endless loop while the dialog is not in the foreground; onResume
        // starts it again.
        binding.guideAnimation.pauseAnimation()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val wl: WindowManager.LayoutParams = it.attributes
            // The window is 300 dp wide whatever the animation width, with its height following
            // the content.
            wl.width = dipToPx(300)
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wl.gravity = Gravity.CENTER
            // OR keeps the window's existing flags and only adds FLAG_LAYOUT_IN_SCREEN.
            wl.flags = (wl.flags or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            it.attributes = wl
        }
    }

    @SuppressLint("DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the texts, animation and size stay as the layout defines them.
        arguments?.let {
            binding.tipText.setText(it.getInt(DES_KEY))
            binding.sureButton.setText(it.getInt(SURE_TEXT_KEY))
            binding.guideAnimation.setAnimation(it.getInt(RAW_KEY))
            binding.guideAnimation.updateLayoutParams {
                width = dipToPx(it.getInt(WIDTH_KEY))
                height = dipToPx(it.getInt(HEIGHT_KEY))
            }
        }
        // An INFINITE repeat count makes the animation loop without end.
        binding.guideAnimation.repeatCount = LottieDrawable.INFINITE
        binding.sureButton.setOnClickListener {
            dismiss()
        }
    }
}
