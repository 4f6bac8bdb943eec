/*
 * Caps input at maxBytes width units: existing and incoming text are measured with
 * StringUtils.getDisplayWidth, input is rejected once the field is full, passed through whole if
 * it fits, and otherwise cut by truncate to the longest prefix that fits the room left.
 */
package model

import android.text.InputFilter
import android.text.Spanned
import com.dorratec.vega.util.StringUtils

class ByteLengthInputFilter(private val maxBytes: Int) : InputFilter {
    companion object {
        private fun byteLength(char: Char): Int {
            val charBytes = char.toString().toByteArray()
            // Under Kotlin's default UTF-8, 'a' is 1 byte and counts 1, while a 3-byte CJK char
            // counts 2.
            return if (charBytes.size > 2) 2 else 1
        }

    }

    private fun truncate(text: String, max: Int): String {
        var result = ""
        var byteLength = 0
        for (char in text.toCharArray()) {
            if(byteLength + byteLength(char) > max){
                break
            } else {
                byteLength += byteLength(char)
                result += char
            }
        }
        return result

    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
        if (source.isEmpty()) return ""
        val preLen = StringUtils.getDisplayWidth(dest)
        return if(preLen >= maxBytes){
            ""
        } else if(preLen + StringUtils.getDisplayWidth(source) <= maxBytes){
            source
        } else {
            truncate(source.toString(), maxBytes - preLen)
        }
    }


}
