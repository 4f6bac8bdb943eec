/*
 * Drives a camera-based colour-temperature match screen. Hue values passed to applyColor become a
 * kelvin value sent to the shared CctMatchViewModel, unless matching is locked. Two buttons toggle
 * the camera preview, after a permission check, and toggle the lock. A lock observer unbinds the
 * camera while locked and calls bindCameraIfNeeded when unlocked. The ViewModel is shared with
 * other screens of the regulate navigation graph.
 */
package com.dorratec.vega.regulate.cctmatch

import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.vega.R
import com.dorratec.vega.regulate.cct.ColorTemperatureTable
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CctMatchBinding2
import app.flow.extension.observeFragmentCreated
import kotlin.math.roundToInt
import app.regulate.CctMatchNavigation

@AndroidEntryPoint
class CctMatchFragment : HiltCctMatchFragment<CctMatchBinding2>() {
    /**
     * Scoped to the regulate navigation graph, so fragments in that graph share one instance, and
     * its lock and preview state outlive this fragment's view.
     */
    val viewModel: CctMatchViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    override fun getLayoutId(): Int {
        return R.layout.fragment_cct_match
    }

    override fun getPreviewView(): PreviewView
        = binding.previewView

    override fun isCameraReady(): Boolean = isCaptureEnabled

    /**
     * Capture is enabled unless the preview flag is explicitly false or matching is locked; a null
     * preview flag counts as enabled.
     */
    val isCaptureEnabled: Boolean
        get() = viewModel.previewEnabled.value!=false && !viewModel.isLocked.value

    override fun applyColor(normalizedHue: Int) {
        // While locked, incoming hues are ignored, so the last matched value stays.
        if (viewModel.isLocked.value) return
        // 按50K取整
        val kelvin = (ColorTemperatureTable.toKelvin(normalizedHue) / 50.0f).roundToInt() * 50
        // For example, a hue that maps to 5630 K gives 5630 / 50 = 112.6, which rounds to 113, so
        // 5650 K; the result is then clamped to the ViewModel's range. Duv is reset to 0 after
        // each match.
        viewModel.setCct(kelvin.coerceIn(viewModel.cctRange))
        viewModel.setDuv(0)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindViewModel()
        initListeners()
    }

    private fun initListeners() {
        binding.switchImage.setOnClickListener { view ->
            run {
                fun onPrimaryClick(view: View) {
                    view.performHaptic()
                    // Without permission, the click only requests it and leaves the preview state
                    // unchanged.
                    if (!viewModel.permissionState.isGranted()) {
                        CctMatchNavigation.requestPermission(this)
                        return
                    }
                    // Only an explicit false counts as off here, as in isCaptureEnabled; a null
                    // flag takes the else branch, turning the preview off and unbinding the
                    // camera.
                    if (viewModel.previewEnabled.value == false) {
                        viewModel.setPreviewEnabled(true)
                        bindCameraIfNeeded()
                    } else {
                        viewModel.setPreviewEnabled(false)
                        unbindCamera()
                    }
                }

                onPrimaryClick(view)
            }
        }
        binding.pickText.setOnClickListener { view ->
            run {
                fun onSecondaryClick(view: View) {
                    // Lock toggling goes through checkCameraPermission, with toggleGm passed as
                    // the action to run.
                    checkCameraPermission { toggleGm() }
                }

                onSecondaryClick(view)
            }
        }
        
        // 监听锁定状态变化
        viewModel.isLocked.observeFragmentCreated(this) { locked ->
            if (locked) {
                // Locking releases the camera, and unlocking calls bindCameraIfNeeded.
                unbindCamera()
            } else {
                bindCameraIfNeeded()
            }
        }
        
    }

    private fun toggleGm() {
        // The lock state is read before flipping it, so the branch below runs only when the screen
        // is becoming locked.
        val locked = viewModel.isLocked.value
        viewModel.setLocked(!locked)
        if (!locked) {
            // On locking, the current CCT is applied with duv 0. The GM value, defaulting to 0, is
            // sent only when the device config exists and enables GM.
            viewModel.applyCct(duv = 0)
            val deviceConfig = viewModel.deviceConfig
            if (deviceConfig?.enableGm == true) {
                viewModel.setGm(viewModel.gmValue.value ?: 0)
            }
        }
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
    }

    // 静态方法
    companion object {
        @JvmStatic
        fun newInstance(): CctMatchFragment {
            return CctMatchFragment()
        }
    }
}
