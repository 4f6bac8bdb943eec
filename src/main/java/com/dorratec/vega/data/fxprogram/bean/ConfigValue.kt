package com.dorratec.vega.data.fxprogram.bean

/**
 * Defaults to CUSTOM with no value, so an unset config is never treated as specified.
 */
data class ConfigValue<T>(
    val value: T? = null,
    val mode: Mode = Mode.CUSTOM,
) {
    // The value is only meaningful when the mode is SPECIFIED.
    val specifiedValue: T?
        get() =
            if (isSpecified(this)) {
                value
            } else {
                null
            }
}
