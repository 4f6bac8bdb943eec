/*
 * Shows the RGB color screen and sends its input into an RgbViewModel scoped to the regulate
 * navigation graph. onViewCreated binds the view model and a ClickHandler into the layout. It also
 * routes color list callbacks to companion helpers that write into the view model, and loads
 * device data once. ClickHandler opens the numeric input dialog, toggles color support, or
 * navigates to CctMatchNavigation when no device is connected.
 */
package com.dorratec.vega.regulate.colors.rgb

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.LoadingDialog
import com.dorratec.vega.util.argbToRgb
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RgbColorBinding
import app.regulate.CctMatchNavigation
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RgbFragment : RgbFragmentBase<RgbColorBinding>() {

    /**
     * Scoped to regulate_nav_graph rather than to this fragment, so RgbInputDialogFragment gets
     * the same instance and its confirmed values reach this screen.
     */
    private val viewModel: RgbViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    override fun getLayoutId(): Int = R.layout.rgb_color

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            viewModel = this@RgbFragment.viewModel
            listener = ClickHandler()

            colorList.run {
                // A tapped swatch is split into its red, green and blue components, and each one
                // is written to the view model.
                setOnColorClicked { color ->
                    applyColor(this@RgbFragment, color)
                }
                // The whole edited list replaces the view model's colors.
                setOnColorListChanged { colors ->
                    updateColorList(this@RgbFragment, colors)
                }
            }
        }
        // Reads the light's values while a loading dialog shows, once per view model.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!viewModel.dataLoaded) {
                val loading = LoadingDialog.newInstance()
                loading.showTimed(childFragmentManager)
                // Suspends until the read finishes, so the dialog stays up for the whole load.
                viewModel.getDeviceData()
                loading.dismiss()
            }
        }
    }

    inner class ClickHandler {
        fun onRgbInputClick() {
            RgbInputDialogFragment.newInstance().show(parentFragmentManager, "")
        }

        fun onClick(view: View) {
            view.performHaptic()
            // Without a connected device, navigate away instead of toggling
            when {
                !vm.deviceConnection.isConnected() -> {
                    CctMatchNavigation.navigate(this@RgbFragment)
                }
                // Compares with false, so a null value falls through to else, which also sets
                // support to false; only an explicit false turns support on.
                vm.isSupportColor.value == false -> {
                    vm.setSupportColor(true)
                }
                else -> {
                    vm.setSupportColor(false)
                }
            }
        }

    }

    companion object {
        fun newInstance(): RgbFragment = RgbFragment()

        /**
         * Lets the static companion helpers reach the fragment's private view model.
         */
        private inline val RgbFragment.vm: RgbViewModel
            get() = this.viewModel

        private fun applyColor(fragment: RgbFragment, color: Int) {
            val (red, green, blue) = argbToRgb(color)
            fragment.vm.setRed(red)
            fragment.vm.setGreen(green)
            fragment.vm.setBlue(blue)
        }

        private fun updateColorList(fragment: RgbFragment, list: Array<Int?>) {
            fragment.vm.setColors(list)
        }
    }
}
