/*
 * Shows a non-cancelable loading dialog while the studio connects, with a 15-second progress
 * animation whose end dismisses the dialog. Cancelling the animator, from the cancel button or
 * after a connection result, is how the dialog closes early, because cancel also runs the end
 * listener. Results come from two sources: the repository's studio-ready stream and the view
 * model's connectState. Both lead to performDelayDismiss, which keeps the dialog up until 800 ms
 * after attach. Each dismissal clears viewModel.enabled.
 */
package com.dorratec.vega.studio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.FragmentUtils
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.studio.device.DeviceViewModel
import app.databinding.LoadingDialogBinding2 as LoadingDialogBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StudioLoadingSettingDialogFragment : BaseDialogFragment<LoadingDialogBinding>() {

    /**
     * Set in onAttach and read by performDelayDismiss to work out how much of the minimum display
     * time is left.
     */
    private var attachTime: Long = 0L

    /**
     * Scoped to studioNavGraph, so this dialog shares one DeviceViewModel with the other
     * destinations in that graph. Resolving it needs that graph's back stack entry.
     */
    private val viewModel: DeviceViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)

    /**
     * Lazy because it reads binding, which exists only once the view is created; its first use is
     * in initView.
     */
    private val progressAnimator: ObjectAnimator by lazy {
        createProgressAnimator()
    }

    companion object {
        @JvmStatic
        fun newInstance() = StudioLoadingSettingDialogFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachTime = System.currentTimeMillis()
    }

    override fun getLayoutId(): Int {
        return R.layout.studio_loading_dialog
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every dismissal, including the one triggered by the animator's end listener.
        viewModel.enabled = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only set up the view while the studio graph is on the back stack
        if (findNavController().currentBackStack.value.any { it.destination.id == R.id.studioNavGraph }) {
            initView()
        }
    }

    private fun createProgressAnimator(): ObjectAnimator {
        // Runs from 0 to the bar's max over 15 seconds; if nothing stops it first, the end listener runs
        // when it finishes.
        return ObjectAnimator.ofInt(binding.pbLoading, "progress", 0, binding.pbLoading.max)
            .setDuration(15000).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The end listener also fires after cancel(), possibly once the fragment
                        // has left its host, so dismiss is only called while still added.
                        if (isAdded) {
                            dismiss()
                        }
                    }
                })
            }
    }

    private fun initView() {
        // No window transition and no dim, so the dialog appears and disappears without animating
        // over the screen behind it.
        dialog?.window?.setWindowAnimations(0)
        dialog?.window?.setDimAmount(0f)

        progressAnimator.start()

        binding.btCancel.setOnClickListener {
            onCancelClick(it)
        }

        with(viewModel) {
            // False values from the ready stream are ignored; only a ready studio decides whether
            // to finish now or to connect first.
            observeFragmentCreated(meshRepository.observeStudioReady(), this@StudioLoadingSettingDialogFragment) { connected ->
                if (!connected) {
                    return@observeFragmentCreated
                }
                // Already connected, or no devices to connect to, counts as success. Otherwise
                // firstConnect starts a connection whose outcome arrives later through
                // connectState.
                if (meshRepository.isConnected) {
                    performDelayDismiss(true)
                } else {
                    if (deviceItems.value.isNullOrEmpty()) {
                        performDelayDismiss(true)
                    } else {
                        firstConnect()
                    }
                }
            }

            connectState.observe(viewLifecycleOwner) { connectState ->
                onConnectStateChanged(connectState)
            }
        }
    }

    private fun onCancelClick(view: View?) {
        // Cancelling stops the bar and runs the end listener, which dismisses the dialog.
        progressAnimator.cancel()
    }

    private fun onConnectStateChanged(state: DeviceConnectState?) {
        // Null and any other state leave the dialog open until a result arrives or the 15-second
        // animation ends.
        when (state) {
            DeviceConnectState.CONNECTED -> {
                performDelayDismiss(true)
            }

            DeviceConnectState.FAILED, DeviceConnectState.CANCEL -> {
                performDelayDismiss(false)
            }

            else -> {}
        }
    }

    private fun performDelayDismiss(isConnected: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Keep the dialog visible for at least 800 ms after attaching
            val delay = 800L - (System.currentTimeMillis() - attachTime)
            if (delay > 0) {
                delay(delay)
            }
            // After the delay the fragment may be in another state, so isAdded is checked again
            // before the binding is touched.
            if (!isAdded) {
                return@launch
            }
            if (isConnected) {
                // Shows the bar at 100 just before the cancel below closes the dialog.
                binding.pbLoading.progress = 100
            } else {
                FragmentUtils.showToast(this@StudioLoadingSettingDialogFragment, R.string.studio_connect_failed)
            }
            // Runs for both success and failure, so either path ends in dismissal through the end
            // listener.
            progressAnimator.cancel()
        }
    }
}
