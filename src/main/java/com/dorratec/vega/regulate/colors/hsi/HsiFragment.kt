/*
 * Lets the user set the hue, saturation and brightness of a shared HSI view model, and switch it
 * on or off, from a color picker, a list of preset colors and three sliders. Every view callback
 * goes through a static companion function that calls the matching view model setter. The view
 * model lives in the store of the regulate navigation graph's back stack entry, so the input
 * dialog in this package resolves the same instance. When the view is created, device data is
 * loaded once unless the view model already reports it loaded.
 */
package com.dorratec.vega.regulate.colors.hsi

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.LoadingDialog
import com.dorratec.vega.util.argbToHsv
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HsiFragmentBinding
import app.regulate.CctMatchNavigation
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HsiFragment : Hilt_HsiFragment<HsiFragmentBinding>() {

    // ViewModel 作用域为导航图的返回栈条目
    private val backStackEntry = lazy {
        findNavController().getBackStackEntry(AppResources.id.regulate_nav_graph)
    }

    /**
     * The Hilt factory wraps the back stack entry's default factory, so injected view model
     * dependencies still resolve while the instance lives in the graph's store.
     */
    private val viewModelLazy = createViewModelLazy(
        HsiViewModel::class,
        { backStackEntry.value.viewModelStore },
        { backStackEntry.value.defaultViewModelCreationExtras },
        { androidx.hilt.navigation.HiltViewModelFactory(requireActivity(), backStackEntry.value.defaultViewModelProviderFactory) },
    )

    private val viewModel: HsiViewModel
        get() = viewModelLazy.value


    override fun getLayoutId(): Int = AppResources.LayoutIds.hsiFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The qualified this is needed because the binding has its own viewModel property,
            // which shadows the fragment's.
            viewModel = this@HsiFragment.viewModel
            handler = ClickHandler()

            // The picker reports hue as an Int and saturation as a Float, and both are forwarded
            // together.
            colorPicker.setOnColorSelect { hue, saturation ->
                setHueAndSaturation(this@HsiFragment, hue, saturation)
            }

            colorListView.setOnColorClicked { color ->
                applyColorPreset(this@HsiFragment, color)
            }

            colorListView.setOnColorListChanged { colors ->
                applyColorList(this@HsiFragment, colors)
            }

            lightnessSlider.seekBar.setOnProgressChangedByUser { brightness ->
                setBrightness(this@HsiFragment, brightness)
            }

            hueSlider.seekBar.setOnProgressChangedByUser { hue ->
                setHue(this@HsiFragment, hue)
            }

            saturationSlider.seekBar.setOnProgressChangedByUser { saturation ->
                setSaturation(this@HsiFragment, saturation)
            }
        }
        // Reads the light's values while a loading dialog shows, once per view model.
        viewLifecycleOwner.lifecycleScope.launch {
            // When the view is recreated while the graph stays on the back stack, the view model
            // already holds data, so no loading dialog appears.
            if (!viewModel.dataLoaded) {
                val loading = LoadingDialog.newInstance()
                loading.showTimed(childFragmentManager)
                viewModel.getDeviceData()
                loading.dismiss()
            }
        }
    }

    companion object {

        fun newInstance() = HsiFragment()

        @JvmStatic
        fun setHueAndSaturation(fragment: HsiFragment, hue: Int, saturation: Float) {
            with(fragment) {
                viewModel.setHue(hue)
                viewModel.setSaturation(saturation)
            }
        }

        @JvmStatic
        fun applyColorPreset(fragment: HsiFragment, color: Int) {
            // The third HSV component is dropped, so tapping a preset leaves brightness unchanged;
            // hue is truncated, e.g. 359.7 becomes 359.
            val (h, s, _) = argbToHsv(color)
            with(fragment) {
                viewModel.setHue(h.toInt())
                viewModel.setSaturation(s)
            }
        }

        @JvmStatic
        fun applyColorList(fragment: HsiFragment, colors: Array<Int?>) {
            fragment.viewModel.updateColorList(colors)
        }

        @JvmStatic
        fun setBrightness(fragment: HsiFragment, brightness: Float) {
            fragment.viewModel.setBrightness(brightness)
        }

        @JvmStatic
        fun setHue(fragment: HsiFragment, hue: Float) {
            // Slider progress arrives as a Float and is truncated to a whole degree.
            fragment.viewModel.setHue(hue.toInt())
        }

        @JvmStatic
        fun setSaturation(fragment: HsiFragment, saturation: Float) {
            fragment.viewModel.setSaturation(saturation)
        }


    }

    inner class ClickHandler {
        fun onInputClicked(view: View) {
            HsiInputDialogFragment.newInstance().show(parentFragmentManager, "")
        }

        fun onToggleClicked(view: View) {
            view.performHaptic()
            // While the light is unavailable, the toggle opens the CCT match screen instead of
            // changing the enabled state.
            if (!viewModel.availability.isAvailable()) {
                CctMatchNavigation.navigate(this@HsiFragment)
            } else {
                // Only an explicit false turns the light on; a null enabled value takes the else
                // branch and calls setEnabled(false).
                if (viewModel.enabled.value == false) {
                    viewModel.setEnabled(true)
                } else {
                    viewModel.setEnabled(false)
                }
            }

        }
    }

}
