/*
 * Removes every newline from inserted text, keeping the field single-line; input without newlines
 * passes through unchanged.
 */
package model

import android.text.InputFilter
import android.text.Spanned

class NewlineStripFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source != null && source.contains("\n")) {
            return source.toString().replace("\n", "")
        }
        // 返回 null 表示保留原输入
        return null
    }

}
