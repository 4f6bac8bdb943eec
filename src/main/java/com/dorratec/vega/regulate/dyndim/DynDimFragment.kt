/*
 * Runs the dynamic dimming screen. It binds a view model shared across the regulate navigation
 * graph and turns radio and dialog input into view-model calls. It also hands the layout a
 * PlaybackListener, which picks play, pause or resume calls from the current effect and delay
 * states. The delay dialog shows the view model's delayFlow value in whole seconds and multiplies
 * the entered seconds by 1000 on the way back.
 */
package com.dorratec.vega.regulate.dyndim

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.util.setOnRadioCheckedListener
import app.databinding.DynDimFragmentBinding

@dagger.hilt.android.AndroidEntryPoint
class DynDimFragment : DynDimFragmentBase<DynDimFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.dyn_dim_fragment

    /**
     * Scoped to the regulate navigation graph, so fragments in that graph that request it share
     * one instance and its state.
     */
    val viewModel: DynDimViewModel by hiltNavGraphViewModels(R.id.regulate_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            vm = this@DynDimFragment.viewModel
            proxy = PlaybackListener()

            tvDelayTime.setOnClickListener { showDelayDialog() }
            // Acts only when checked is true; rb_cct maps to 1 and any other button id maps to 2.
            rgMode.setOnRadioCheckedListener { _, checkedId, checked ->
                //光效模式已切换
                if (checked) {
                    this@DynDimFragment.viewModel.setHsiValue(
                        when (checkedId) {
                            R.id.rb_cct -> 1
                            else -> 2
                        }
                    )
                }
            }
        }
    }

    /**
     * 显示光效延迟时间输入框
     */
    fun showDelayDialog() {
        val builder = InputDialog.Builder(requireContext())
        val title = getString(R.string.dyn_dim_delay_title)
        // Integer division drops the sub-second part, so 1500 shows as "1s"; a value of 0 shows an
        // empty field instead of "0s".
        val delay = viewModel.delayFlow.value
        // On confirm the trailing "s" is stripped and a blank or non-numeric result becomes 0, so
        // "15s" becomes 15 and is passed on as 15000.
        builder.configure(
            title = title,
            hint = "0-60s",
            text = if (delay == 0) "" else "${delay / 1000}s",
            inputType = InputType.TYPE_CLASS_NUMBER,
            maxValue = 60f,
            inputSuffix = "s",
            onCancelClick = { dialog, _ -> dialog.dismiss() },
            onConfirmClick = { dialog, _, result ->
                //光效延迟已输入
                dialog.dismiss()
                val delaySeconds = result.removeSuffix("s").toIntOrNull() ?: 0
                viewModel.setCctValue(delaySeconds * 1000)
            }
        )
        builder.show(childFragmentManager)
    }

    companion object {
        fun create() = DynDimFragment()
    }

    inner class PlaybackListener {
        fun onPlayStateChanged(status: EffectPlayState, delayStatus: DelayStatus) {
            // An effect shorter than one second in all returns early, so neither the delay nor
            // the effect is toggled.
            if (viewModel.totalTimeFlow.value < 1000) return

            // While remainingTimeFlow is above zero a tap toggles the delay; the effect itself is
            // driven only once the remaining time has reached zero.
            when {
                viewModel.remainingTimeFlow.value > 0 -> {
                    when (delayStatus) {
                        DelayStatus.PAUSED,
                        DelayStatus.INITIAL,
                        DelayStatus.COMPLETE -> viewModel.playDelay()

                        DelayStatus.PLAYING -> viewModel.pausePlayback()
                    }
                }

                else -> {
                    when (status) {
                        EffectPlayState.IDLE -> viewModel.startEffect()

                        EffectPlayState.PAUSE -> viewModel.resumeEffect()

                        EffectPlayState.PLAYING -> viewModel.pauseEffect()
                    }
                }
            }
        }

        /**
         * Clears the delay first, then stops the effect.
         */
        fun resetPlayback() {
            viewModel.resetDelay()
            viewModel.stopEffect()
        }
    }
}
