/*
 * Brightness screen for a device: a power button, a lightness seek bar and three preset radio
 * buttons all write through one view model shared across the regulate navigation graph. The click
 * handler toggles power while the repository reports a connection, otherwise it navigates to
 * matching. On view creation, device data loads once behind a loading dialog.
 */
package com.dorratec.vega.regulate.brt

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.LoadingDialog
import com.dorratec.vega.util.onCheckedChange
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentBrtBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.launch
import app.regulate.CctMatchNavigation

@AndroidEntryPoint
class BrtFragment : Hilt_BrtFragment<FragmentBrtBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_brt

    /**
     * Scoped to the navigation graph, so flags such as dataLoaded persist while moving between
     * screens in that graph.
     */
    private val viewModel: BrtViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    inner class ClickHandler {
        fun onClick(view: View) {
            view.performHaptic()
            if (viewModel.regulateRepository.isConnected()) {
                // Only an explicit false turns power on; true or null sends setPower(false).
                if (viewModel.switchState.value == false) {
                    viewModel.setPower(true)
                } else {
                    viewModel.setPower(false)
                }
            } else {
                CctMatchNavigation.navigate(this@BrtFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.brtListener = ClickHandler()
        binding.brtViewModel = viewModel
        // After a manual drag the lightness rarely equals a preset, so the preset selection is
        // cleared.
        binding.lightnessView.seekBar.setOnProgressChangedByUser {
            viewModel.setLightness(it)
            binding.rgLightness.clearCheck()
        }
        binding.rgLightness.onCheckedChange { _, checkedId, isChecked ->
            if (!isChecked) return@onCheckedChange
            val lightness =
                when (checkedId) {
                    R.id.radio100 -> 100f
                    R.id.radio50 -> 50f
                    R.id.radio20 -> 20f
                    else -> return@onCheckedChange
                }
            viewModel.setLightness(lightness)
        }

        // 获取设备数据
        viewLifecycleOwner.lifecycleScope.launch {
            // Skipped once data is loaded, so recreating the view shows no second dialog.
            if (!viewModel.dataLoaded) {
                val dialog = LoadingDialog.newInstance()
                dialog.showTimed(childFragmentManager)
                viewModel.getDeviceData()
                dialog.dismiss()
            }
        }
        // A true livePresetUsed clears the lightness presets; false leaves them unchanged.
        observeFragmentCreated(viewModel.livePresetUsed, this) {
            if (it) {
                binding.rgLightness.clearCheck()
            }
        }
    }

    companion object {
        fun newInstance() = BrtFragment()
    }
}
