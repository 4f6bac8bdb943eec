/*
 * Drives the colour-matching settings bottom sheet by sending its control events to a
 * `ColorMatchingViewModel` shared across the studio navigation graph. The mode radio group sets
 * assign mode 0 or 1, and the random button spins an image and sets mode 2. The CCT/Hue switch
 * sets the linked flag, and the GM/Sat switch sets the locked flag. Every group handler skips
 * unchecked events, so one selection change causes one update.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.databinding.FragmentColorMatchingBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.util.ViewUtils.doOnCheckedChanged
import com.dorratec.vega.widget.CustomRadioGroup
import kotlin.jvm.internal.Ref

class ColorMatchingSettingDialogFragment : BaseBottomDialogFragment<FragmentColorMatchingBinding>() {

    // ViewModel
    private val viewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)

    companion object {
        fun newInstance(): ColorMatchingSettingDialogFragment {
            return ColorMatchingSettingDialogFragment()
        }
    }

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.fragment_color_matching

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Gives the layout's data-binding expressions the ViewModel before any listener can
            // fire.
            colorMatchingViewModel = viewModel
            // 模式选择
            colorModeGroup.setOnCheckedChangeListener { group, id, checked -> onModeChecked(group, id, checked) }
            // The rotation animation is created on the first click and reused afterwards
            val animRefObj = Ref.ObjectRef<Animation>()
            modeRandomButton.setOnClickListener {
                // The first click builds a 500 ms turn from 0 to 360 degrees around the image's
                // centre and stores it in the Ref, so later clicks reuse the same object.
                val animation = animRefObj.element ?: RotateAnimation(
                    0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply { duration = 500L }.also {
                    animRefObj.element = it
                }
                // Clearing any spin still running makes a quick second click restart from 0
                // degrees.
                animRandomImage.clearAnimation()
                animRandomImage.startAnimation(animation)
                viewModel.updateAssignMode(2)
            }

            // CCT 色相链接开关
            cctHueLinkGroup.doOnCheckedChanged { _, id, checked -> onCctHueLinkChecked(id, checked) }
            // GM Sat 链接开关
            gmSatLinkGroup.doOnCheckedChanged { _, id, checked -> onGmSatLinkChecked(id, checked) }
        }
    }

    private fun onModeChecked(group: CustomRadioGroup, id: Int, checked: Boolean) {
        // Switching buttons also reports the old button as unchecked, and that event is dropped
        // here.
        if (!checked) {
            return
        }
        when (id) {
            AppResources.ViewIds.rbModeFirst -> {
                viewModel.updateAssignMode(0)
            }
            AppResources.ViewIds.rbModeSecond -> {
                viewModel.updateAssignMode(1)
            }
            else -> {
                // Unknown ids leave the assign mode unchanged.
                return
            }
        }
    }

    private fun onCctHueLinkChecked(id: Int, checked: Boolean) {
        if (!checked) {
            return
        }
        if (id == AppResources.ViewIds.rbCctHueLinkOn) {
            viewModel.updateLinked(true)
        } else {
            viewModel.updateLinked(false)
            // Turning the CCT/Hue link off also clears the GM/Sat lock.
            viewModel.updateLocked(false)
        }
    }

    private fun onGmSatLinkChecked(id: Int, checked: Boolean) {
        if (!checked) {
            return
        }
        // Any checked id other than the On button sets locked to false.
        viewModel.updateLocked(id == AppResources.ViewIds.rbGmSatLinkOn)
    }
}
