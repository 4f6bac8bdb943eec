package com.dorratec.vega.widget

/**
 * How a CommonSeekBar draws its track; the barType attribute holds the ordinal.
 */
enum class SeekBarType {
    NORMAL,
    HUE,
    SATURATION,
    CCT,
    GM
}
