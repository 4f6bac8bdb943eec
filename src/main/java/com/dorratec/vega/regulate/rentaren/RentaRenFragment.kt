package com.dorratec.vega.regulate.rentaren

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.camera.view.PreviewView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentRentaRenBinding
import com.dorratec.vega.R
import com.dorratec.vega.data.effect.model.EffectPlayState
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
        binding.recordModeGroup.setOnCheckedChangeListener { _, checkedId ->
            val live = checkedId == binding.liveRadio.id
            viewModel.setRecordMode(if (live) RecordMode.LIVE else RecordMode.RECORD)
            viewModel.setRegulateMode(if (live) RegulateMode.FX_PAIR_LIVE else RegulateMode.FX_PAIR_RECORD)
            if (!live) viewModel.stopLive()
        }
        viewModel.loadDeviceRanges()
    }

    /**
     * A camera sample: colour temperature in CCT mode, hue and saturation in HSI mode. Live mode, once
     * started, sends it to the light; otherwise it is recorded (while a recording runs).
     */
    override fun applyColor(col: Int) {
        val live = viewModel.recordModeFlow.value == RecordMode.LIVE && viewModel.playStateFlow.value == EffectPlayState.PLAYING
        if (viewModel.lightModeFlow.value == 2) {
            val hsv = FloatArray(3)
            Color.colorToHSV(col, hsv)
            if (live) viewModel.setDeviceHue(hsv[0].roundToInt())
            else viewModel.previewLight(hsv[0].roundToInt(), (hsv[1] * 100).roundToInt())
        } else {
            val kelvin = ColorTemperatureTable.toKelvin(col).roundToInt()
            if (live) viewModel.setDeviceCct(kelvin) else viewModel.previewLight(kelvin, 0)
        }
    }

    /** The page's clicks; the binding calls each from the view named on it. */
    inner class EventProxy {
        /** Reset (iv_reset): drops the recording. */
        fun onFilterClick() {
            viewModel.resetRecord()
        }

        /** Loop mode (iv_loop_mode): once or always. */
        fun onLiveClick() {
            viewModel.switchLoopMode()
        }

        /** Record (iv_record_start): starts, pauses or resumes the recording. */
        fun onRecordStartClick() {
            when (viewModel.recordStatusFlow.value) {
                RecordStatus.RECORDING -> viewModel.pauseRecord()
                RecordStatus.PAUSED -> viewModel.restartRecord()
                else -> viewModel.startRecord()
            }
        }

        /** Stop (iv_record_stop): completes the recording. */
        fun onRecordStopClick() {
            viewModel.stopRecord()
        }

        /** Play (iv_play): plays, pauses or resumes the recording on the light. */
        fun onPlayClick() {
            when (viewModel.playStateCombined.value) {
                EffectPlayState.PLAYING -> viewLifecycleOwner.lifecycleScope.launch { viewModel.pausePlay() }
                EffectPlayState.PAUSE -> viewModel.resumePlay()
                else -> viewModel.startPlay()
            }
        }

        /** Replay (iv_replay): plays the recording from its start. */
        fun onResetClick() {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stopPlay()
                viewModel.startPlay()
            }
        }

        /** Live (iv_live): the light follows the camera, or stops following it. */
        fun onReplayClick() {
            if (viewModel.playStateFlow.value == EffectPlayState.PLAYING) viewModel.stopLive() else viewModel.setPlaying()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RentaRenFragment = RentaRenFragment()
    }
}
