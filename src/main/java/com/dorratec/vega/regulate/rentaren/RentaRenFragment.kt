package com.dorratec.vega.regulate.rentaren

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentRentaRenBinding
import com.dorratec.vega.R
import com.dorratec.vega.regulate.RegulateMode
import com.dorratec.vega.regulate.cct.ColorTemperatureTable
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * FX pair: the camera samples the ambient light; in record mode the samples are recorded as an
 * effect that can be replayed on the light, in live mode the light follows them directly.
 */
@AndroidEntryPoint
class RentaRenFragment : RentaRenBaseFragment<FragmentRentaRenBinding>() {

    val viewModel: RentaRenViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    override fun getLayoutId(): Int = R.layout.fragment_renta_ren

    override fun getPreviewView(): PreviewView = binding.previewView

    /** The camera samples whenever the screen shows: live mode follows it, record mode records it. */
    override fun isCameraReady(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rentaRenViewModel = viewModel
        binding.rentaRenListener = EventProxy()
        viewModel.loadDeviceRanges()
    }

    /** A camera sample: colour temperature in CCT mode, hue and saturation in HSI mode. */
    override fun applyColor(col: Int) {
        if (viewModel.lightModeFlow.value == 2) {
            val hsv = FloatArray(3)
            Color.colorToHSV(col, hsv)
            viewModel.previewLight(hsv[0].roundToInt(), (hsv[1] * 100).roundToInt())
        } else {
            viewModel.previewLight(ColorTemperatureTable.toKelvin(col).roundToInt(), 0)
        }
    }

    inner class EventProxy {
        /** Switches the sampled light between CCT (1) and HSI (2). */
        fun onFilterClick() {
            viewModel.setLightModeValue(if (viewModel.lightModeFlow.value == 2) 1 else 2)
        }

        /** Switches between following the camera live and recording. */
        fun onLiveClick() {
            val live = viewModel.recordModeFlow.value == RecordMode.LIVE
            viewModel.setRecordMode(if (live) RecordMode.RECORD else RecordMode.LIVE)
            viewModel.setRegulateMode(if (live) RegulateMode.FX_PAIR_RECORD else RegulateMode.FX_PAIR_LIVE)
            if (live) viewModel.stopLive()
        }

        fun onRecordStartClick() {
            viewModel.startRecord()
        }

        fun onRecordStopClick() {
            viewModel.stopRecord()
        }

        fun onPlayClick() {
            viewModel.startPlay()
        }

        fun onReplayClick() {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stopPlay()
                viewModel.startPlay()
            }
        }

        fun onResetClick() {
            viewModel.resetRecord()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RentaRenFragment = RentaRenFragment()
    }
}
