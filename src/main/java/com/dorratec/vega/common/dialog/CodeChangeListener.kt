/*
 * Gates the code dialog's confirm button on input state: a change to the code dims it to 0.3 alpha
 * and disables it, and a completed code restores full opacity and enables it.
 */
package com.dorratec.vega.common.dialog

import android.view.View
import com.dorratec.vega.widget.CodeEditTextView
import app.databinding.CodeInputDialogBinding

class CodeChangeListener(
    private val binding: CodeInputDialogBinding,
) : CodeEditTextView.OnCodeFinishListener {

    override fun onCodeInput(iView: View, code: String) {
        binding.confirmButton.alpha = 0.3f
        binding.confirmButton.isEnabled = false
    }

    override fun onCodeComplete(iView: View, code: String) {
        binding.confirmButton.alpha = 1f
        binding.confirmButton.isEnabled = true
    }
}
