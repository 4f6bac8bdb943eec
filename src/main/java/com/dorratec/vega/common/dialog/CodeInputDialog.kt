/*
 * Shows a titled dialog for entering a code, with the soft keyboard raised when it opens. The
 * caller passes a title and an InputCallback through the secondary constructor; CodeChangeListener
 * enables confirm only once the code is complete, and ButtonHandler, bound through the layout,
 * notifies the callback and then dismisses.
 */
package com.dorratec.vega.common.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import app.databinding.CodeInputDialogBinding

class CodeInputDialog() : BaseDialogFragment<CodeInputDialogBinding>() {
    interface InputCallback {
        fun onConfirm(code: String)
        fun onCancel()
    }

    var title: String? = null
    var listener: InputCallback? = null

    constructor(inputTitle: String, clickListener: InputCallback) : this() {
        this.title = inputTitle
        this.listener = clickListener
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.dialog_code_input
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setListener(ButtonHandler())
        binding.titleView.text = title
        // Starts dimmed before any input, matching the look CodeChangeListener gives an incomplete
        // code.
        binding.confirmButton.alpha = 0.3f
        // 设置code to input edit text listener
        binding.codeInput.setOnCodeFinishListener(CodeChangeListener(binding))
        // 设置输入法自动弹出；
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    inner class ButtonHandler {
        fun onCancel() {
            listener?.onCancel()
            dismiss()
        }

        fun onConfirm() {
            // The typed text is passed before dismissing; with no listener set the dialog just
            // closes.
            listener?.onConfirm(binding.codeInput.strText)
            dismiss()
        }
    }
}
