/*
 * Shows a camera preview and turns each sampled ARGB color into hue and saturation on the shared
 * view model, unless manual mode is on. Listeners toggle the camera and manual mode, and an
 * observer on manual mode binds or unbinds the camera to match.
 */
package com.dorratec.vega.regulate.colorpick

import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.vega.R
import com.dorratec.vega.util.argbToHsv
import com.dorratec.vega.util.onClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ColorPickerBinding
import app.flow.extension.observeFragmentCreated
import kotlin.math.roundToInt

@AndroidEntryPoint
class ColorPickerFragment : ColorPickerFragmentBase<ColorPickerBinding>() {

    /**
     * Scoped to the regulate navigation graph, so other fragments in that graph share this
     * instance.
     */
    private val viewModel by hiltNavGraphViewModels<ColorPickerViewModel>(R.id.regulate_nav_graph)
    
    companion object {
        @JvmStatic
        fun newInstance(): ColorPickerFragment = ColorPickerFragment()
    }

    private fun initListener() {
        binding.switchIcon.onClick {
            // Only an explicit false counts as disabled; a null value takes the else branch and
            // turns the camera off.
            if (viewModel.cameraEnabled.value == false) {
                viewModel.setCameraEnabled(true)
                bindCameraIfNeeded()
            } else {
                viewModel.setCameraEnabled(false)
                unbindCamera()
            }
        }
        binding.pickText.setOnClickListener {
            val model = viewModel
            checkCameraPermission {
                // Read before toggling: false here means manual mode is being entered, so both
                // offsets reset to 0.
                val manual = model.manualMode.value
                model.setManualMode(!manual)
                if (!manual) {
                    model.applyHue(offset = 0)
                    model.applySaturation(offset = 0)
                }
            }
        }
        // The camera bind and unbind for manual mode happen here rather than in the click handler.
        viewModel.manualMode.observeFragmentCreated(this) {
            if (it) {
                unbindCamera()
            } else {
                bindCameraIfNeeded()
            }
        }
    }

    private fun bindViewModel() {
        binding.setPickerViewModel(viewModel)
    }

    override fun getLayoutId(): Int = R.layout.color_picker

    override fun getPreviewView(): PreviewView = binding.previewView

    override fun isCameraReady(): Boolean {
        // A null cameraEnabled counts as enabled here too.
        return viewModel.cameraEnabled.value != false && !viewModel.manualMode.value
    }
    
    override fun applyColor(color: Int) {
        if (viewModel.manualMode.value) {
            return
        }
        val hsvArray = argbToHsv(color)
        val hue = hsvArray[0].toInt()
        
        // Saturation is rounded to two decimals
        val saturationRaw = hsvArray[1] * 100F
        val saturation = saturationRaw.roundToInt() / 100F
        
        viewModel.setHue(hue)
        viewModel.setSaturation(saturation)
        viewModel.setColor(color)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        initListener()
    }
    
}
