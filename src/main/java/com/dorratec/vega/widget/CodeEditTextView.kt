/*
 * A numeric EditText limited to codeLength characters that reports every text change to one
 * listener. It calls onCodeComplete when the length equals codeLength and onCodeInput otherwise,
 * including deletions and empty text. Setting codeLength replaces the field's filters.
 */
package com.dorratec.vega.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * A field for a numeric code of [codeLength] digits (the 6-digit share codes): the listener hears
 * of every edit and of the moment the code is complete.
 */
class CodeEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface OnCodeFinishListener {
        fun onCodeInput(iView: View, code: String)
        fun onCodeComplete(iView: View, code: String)
    }

    /**
     * The setter replaces every filter with a new length filter; text already longer is not
     * trimmed, because filters apply only to new edits.
     */
    var codeLength: Int = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    /**
     * Only one listener; a new one replaces the old, and null silences both callbacks.
     */
    private var codeFinishListener: OnCodeFinishListener? = null

    /** The code typed so far. */
    val strText: String
        get() = text?.toString() ?: ""

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // A property initializer skips the custom setter, so the default length of 6 needs its
        // filter set here.
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires on setText. With a length of 6, "12345" calls onCodeInput, "123456" calls
            // onCodeComplete, and deleting one digit calls onCodeInput("12345") again.
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                if (code.length == codeLength) {
                    codeFinishListener?.onCodeComplete(this@CodeEditTextView, code)
                } else {
                    codeFinishListener?.onCodeInput(this@CodeEditTextView, code)
                }
            }
        })
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener?) {
        codeFinishListener = listener
    }
}
