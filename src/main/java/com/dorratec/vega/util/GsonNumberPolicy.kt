package com.dorratec.vega.util

import com.google.gson.ToNumberStrategy
import com.google.gson.stream.JsonReader

/**
 * How Gson reads a JSON number into an untyped (Object, map value) slot.
 */
enum class GsonNumberPolicy : ToNumberStrategy {
    /** A whole number becomes an Int (a Long when it does not fit), any other a Float. */
    INT_OR_FLOAT {
        override fun readNumber(reader: JsonReader): Number {
            val text = reader.nextString()
            return text.toIntOrNull() ?: text.toLongOrNull() ?: text.toFloat()
        }
    }
}
