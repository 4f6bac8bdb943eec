package model

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * @param maxValue 参数的范围上限
 * @param minValue 参数的范围下限
 */
class IntRangeInputFilter(
    private val et: EditText,
    private val minValue: Int,
    private val maxValue: Int,
) :
    InputFilter {
    private fun showValue(value: Int) {
        val valueStr = value.toString()
        et.setText(valueStr)
        et.setSelection(valueStr.length)
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Builds the text as it would be after the edit, so the whole resulting number is
            // checked.
            val builder = StringBuilder(dest)
            builder.replace(dstart, dend, source?.subSequence(start, end).toString())
            val input = builder.toString()
            val num = input.toInt()
            // Rejects repeated zeros such as "00".
            if (input.length > 1 && num == 0) {
                return ""
            }
            if (num != 0 && input.first() == '0') {
                // Strips leading zeros by rewriting the field, for example "05" becomes "5".
                showValue(num)
            }
            // A value above maxValue, or a negative one below minValue, is replaced with
            // maxValue; a non-negative value below minValue is kept so that further digits can
            // still be typed.
            if (num > maxValue || num < 0 && minValue > num) {
                showValue(maxValue)
                return ""
            }
        } catch (nfe: NumberFormatException) {
            // Non-numeric text, an empty result after deletion, or an Int overflow cancels the
            // edit.
            return ""
        }

        return null
    }
}
