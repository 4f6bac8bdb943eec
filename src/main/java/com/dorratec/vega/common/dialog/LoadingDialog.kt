/*
 * Shows a non-cancelable loading dialog that stays visible for a minimum time. newInstance stores
 * that minimum in the fragment arguments, and showTimed records when display began. Both dismiss
 * paths go through performDelayDismiss, which postpones the real dismissal until the minimum has
 * passed.
 */
package com.dorratec.vega.common.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.databinding.LoadingBinding
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialog : BaseDialogFragment<LoadingBinding>() {

    companion object {
        const val MIN_SHOW_TIME_KEY = "MIN_SHOW_TIME"
        fun newInstance(minShowTime: Long = 700L) = LoadingDialog().apply {
            arguments = bundleOf(MIN_SHOW_TIME_KEY to minShowTime)
        }
    }

    /**
     * Stays 0 unless showTimed is used, which makes the elapsed time huge and dismissal immediate.
     */
    private var startTime = 0L

    override fun getLayoutId() = AppResources.LayoutIds.loadingDialog
    override fun isDialogCancelable() = false

    override fun dismissImmediately() {
        performDelayDismiss {
           super.dismissImmediately()
        }
    }

    override fun dismiss() {
        performDelayDismiss {
            super.dismiss()
        }
    }

    // Runs the action once the dialog has been shown for at least the minimum show time
    private fun performDelayDismiss(action: () -> Unit) {
        val minShowTime = arguments?.getLong(MIN_SHOW_TIME_KEY) ?: 0L
        val elapsed = System.currentTimeMillis() - startTime
        val remaining = minShowTime - elapsed
        if (remaining > 0) {
            // With a 700 ms minimum and dismissal 200 ms after showTimed, the action runs after
            // 500 ms; the coroutine is tied to the fragment lifecycle, so it is cancelled if that
            // ends first.
            lifecycleScope.launch {
                delay(remaining)
                action()
            }
        } else {
            action()
        }
    }

    fun showTimed(manager: FragmentManager) {
        startTime = System.currentTimeMillis()
        show(manager, tag)
    }
}
