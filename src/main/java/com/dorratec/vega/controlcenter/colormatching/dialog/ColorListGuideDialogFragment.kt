/*
 * Shows a guide dialog for the color list that closes when the user touches outside it. It shares
 * the nav-graph-scoped ColorMatchingViewModel with the execute dialog, so both use one instance
 * within that graph. GuideCallbacks gives the layout a dismiss action.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import app.databinding.ColorGuideDialogBinding

class ColorListGuideDialogFragment : BaseDialogFragment<ColorGuideDialogBinding>() {

    private val viewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)

    override fun getLayoutId(): Int =
        AppResources.LayoutIds.colorListGuideDialog

    override fun isCanceledOnTouchOutside() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.guideListener = GuideCallbacks()
    }

    inner class GuideCallbacks {
        fun dismiss() {
            // Qualified with the outer class, because an unqualified dismiss here would call this
            // method again and recurse.
            this@ColorListGuideDialogFragment.dismiss()
        }
    }

    companion object {
        fun newInstance() = ColorListGuideDialogFragment()
    }
}
