/*
 * Shows a loading dialog with an optional message and cancel button, handled through one shared
 * instance in the companion object. show creates that instance once and passes its options as
 * arguments, and onViewCreated applies them to the views. The companion dismiss closes the dialog
 * and clears the reference. onCreate keeps that reference in step with a fragment the system
 * restores.
 */
package com.dorratec.vega.me.account.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseDialogFragment
import app.databinding.LoadingDialogBinding
import kotlin.jvm.JvmStatic

class WaitingDialog : BaseDialogFragment<LoadingDialogBinding>() {

    override fun getLayoutId(): Int =
        R.layout.loading_dialog

    override fun isDialogCancelable(): Boolean =
        false

    override fun shouldShowActionBar(): Boolean =
        false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On restore, a dialog whose shared reference was already cleared is closed at once.
        // Otherwise the restored fragment becomes the shared instance, so the companion dismiss
        // reaches it.
        if (savedInstanceState != null) {
            if (instance == null) {
                dismiss()
            } else {
                instance = this
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            val message: String? = bundle.getString(KEY_MESSAGE)
            binding.waitingText.isVisible = message?.isNotEmpty() == true
            binding.waitingText.text = message
            // hideBg clears the image background with resource 0; otherwise it uses the common_168
            // colour.
            binding.loadingImage.setBackgroundResource(
                if (bundle.getBoolean(KEY_HIDE_BG)) 0 else R.color.common_168
            )
            binding.cancelButton.isVisible = bundle.getBoolean(KEY_SHOW_CANCEL)
            // Without dim the window behind the dialog is not darkened.
            if (!bundle.getBoolean(KEY_DIM)) {
                dialog?.window?.setDimAmount(0f)
            }
        }
        binding.cancelButton.setOnClickListener {
            // The callback runs before the dialog closes.
            cancelCallback?.invoke()
            dismiss()
        }
    }

    fun setCancelListener(callback: (() -> Unit)?) {
        cancelCallback = callback
    }

    /**
     * Held in a field, not in the argument bundle, so a fragment the system recreates starts with
     * no callback.
     */
    private var cancelCallback: (() -> Unit)? = null

    companion object {
        const val KEY_MESSAGE = "message"
        const val KEY_HIDE_BG = "HIDE_BG"
        const val KEY_DIM = "DIM"
        const val KEY_SHOW_CANCEL = "SHOW_CANCEL"

        @JvmStatic
        fun newInstance(message: String, hideBg: Boolean, dim: Boolean, showCancel: Boolean): WaitingDialog {
            return WaitingDialog().also {
                it.arguments = bundleOf(
                    KEY_MESSAGE to message,
                    KEY_HIDE_BG to hideBg,
                    KEY_DIM to dim,
                    KEY_SHOW_CANCEL to showCancel
                )
            }
        }

        var instance: WaitingDialog? = null

        fun dismiss() {
            instance?.let {
                try {
                    it.dismiss()
                    // The shared reference is cleared only when dismiss does not throw.
                    instance = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun show(
            manager: FragmentManager,
            message: String = "",
            hideBg: Boolean = false,
            dim: Boolean = false,
            callback: (() -> Unit)? = null,) {
            // Options are read only when no instance exists, so while one is held later calls
            // ignore message, hideBg, dim and callback. The cancel button shows whenever a
            // callback is given.
            if (instance == null) {
                instance = newInstance(message, hideBg, dim, callback != null)
                instance?.cancelCallback = callback
            }
            // Prevents showing the same fragment twice: while its dialog is already visible, and while the add of
            // an earlier show is still pending (it has its manager but is not added yet, and shows no dialog until then).
            if (!isShowing() && instance?.let { it.fragmentManager != null && !it.isAdded } != true) {
                instance?.show(manager, "")
            }
        }

        fun isShowing(): Boolean {
            return instance?.dialog?.isShowing == true
        }

    }
}
