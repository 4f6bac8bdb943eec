/*
 * Drives the FX program timeline screen, where the play axis shows position, time scale and loop
 * range. The ViewModel is scoped to the studio navigation graph, so its state outlives this
 * fragment's view. Each time the view is created, the axis is rebuilt from that state. On pause,
 * the axis offset is written back, so the two steps form a save/restore pair. Click handlers pass
 * play, pause, stop, zoom and repeat to the ViewModel. Range edits on the axis update the loop
 * range and restart playback if it was running.
 */
package com.dorratec.vega.controlcenter.program

import android.os.Bundle
import com.dorratec.vega.AppResources
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import binding.bindClickAction
import com.dorratec.common.util.ClickUtils
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.widget.program.TimeScale
import com.dorratec.vega.studio.StudioDetailFragmentDirections
import com.dorratec.vega.util.onClick as setSafeClick
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FxProgramFragmentBinding

/**
 * Timeline of the FX program: plays, pauses and stops it, and opens FX selection and editing.
 */
@AndroidEntryPoint
class FxProgramFragment : HiltFxProgramFragment<FxProgramFragmentBinding>() {

    // region ViewModel
    /**
     * ViewModel responsible for Control Center -> FX Program
     */
    private val viewModel by hiltNavGraphViewModels<FxProgramViewModel>(AppResources.ViewIds.studioNavGraph)

    // endregion

    // region UI
    override fun getLayoutId(): Int = R.layout.fx_program_fragment

    override fun onPause() {
        super.onPause()
        // This offset is the third argument to restoreState in onViewCreated, so the axis scroll
        // position survives the view being rebuilt.
        viewModel.speed = binding.playAxis.offsetX
    }

    /**
     * Edit FX
     */
    fun navigateToEdit() {
        findNavController().navigate(StudioDetailFragmentDirections.toFxEdit())
    }

    override fun onStop() {
        super.onStop()
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegated property is read once, and every listener below captures this local.
        val viewModel = this.viewModel
        // Restore the play axis state
        binding.playAxis.restoreState(
            viewModel.positionState.value ?: 0L,
            viewModel.timeScale.value ?: TimeScale.ONE_SECOND, viewModel.speed, viewModel.rangeState.value
        )
        binding.viewModel = viewModel
        // Click
        binding.editPressLayer.bindClickAction {
            navigateToEdit()
        }

        // Zoom in steps to the previous time scale and zoom out to the next one.
        binding.zoomInIcon.setOnClickListener {
            viewModel.previousTimeScale()
        }
        binding.zoomOutIcon.setOnClickListener {
            viewModel.nextTimeScale()
        }
        binding.rangeModeText.setOnClickListener {
            // Range mode is toggled on the axis view alone; the ViewModel only learns of it
            // through the range change listener.
            val new = !binding.playAxis.rangeMode
            binding.playAxis.setRangeMode(new)
        }
        binding.repeatIcon.setOnClickListener {
            viewModel.switchRepeat()
        }
        binding.playAxis.setClickFxAreaListener {
            // Taps within 500 ms of the last accepted click are ignored, so a quick double tap
            // does not navigate twice.
            if (ClickUtils.isFastClick(500L)) return@setClickFxAreaListener
            // Start new fx
            viewModel.setLoopRange(null)
            // The loop range was cleared just above, so a newly selected FX does not inherit the
            // old range.
            findNavController().navigate(StudioDetailFragmentDirections.toFxSelect())
        }
        binding.playAxis.setRangeChangeListener { loopRange, isEnd ->
            viewModel.setLoopRange(loopRange)
            // Pausing and then starting again makes a running FX pick up the new range. When isEnd
            // is true it stays paused instead.
            if (viewModel.isPlaying()) {
                // Restart fx
                viewModel.pauseFx()
                if (!isEnd) {
                    viewModel.startFx()
                }
            }
        }

        binding.playPauseIcon.setSafeClick {
            // Idle or paused starts playback and playing pauses it; any other state leaves the tap
            // without effect.
            if (viewModel.isIdle() || viewModel.isPaused()) {
                viewModel.startFx()
            } else if (viewModel.isPlaying()) {
                viewModel.pauseFx()
            }
        }
        binding.stopIcon.setSafeClick {
            viewModel.stopFx()
        }

        viewModel.curvePointsState.observe(viewLifecycleOwner) {
            // When fx data changed. exit range mode
            binding.playAxis.setRangeMode(false)
        }
    }
}
