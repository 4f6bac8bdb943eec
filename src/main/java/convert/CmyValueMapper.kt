/*
 * Converts between the lighting library's CMY enum and signed integers from -10 to 10. M-prefixed
 * constants map to positive steps, G-prefixed constants to negative steps and ZERO to 0. Each
 * direction has a plain function plus an extension that delegates to it.
 */
package convert

import com.valmezo.zylink.zylight.DeviceInfo

/**
 * Any constant not among the twenty-one listed falls to the else branch and reads as 0, the same
 * as ZERO.
 */
fun cmyValueToInt(value: DeviceInfo.CMYValue): Int {
    return when (value) {
        DeviceInfo.CMYValue.ZERO -> 0
        DeviceInfo.CMYValue.M01 -> 1
        DeviceInfo.CMYValue.M02 -> 2
        DeviceInfo.CMYValue.M03 -> 3
        DeviceInfo.CMYValue.M04 -> 4
        DeviceInfo.CMYValue.M05 -> 5
        DeviceInfo.CMYValue.M06 -> 6
        DeviceInfo.CMYValue.M07 -> 7
        DeviceInfo.CMYValue.M08 -> 8
        DeviceInfo.CMYValue.M09 -> 9
        DeviceInfo.CMYValue.M10 -> 10
        DeviceInfo.CMYValue.G01 -> -1
        DeviceInfo.CMYValue.G02 -> -2
        DeviceInfo.CMYValue.G03 -> -3
        DeviceInfo.CMYValue.G04 -> -4
        DeviceInfo.CMYValue.G05 -> -5
        DeviceInfo.CMYValue.G06 -> -6
        DeviceInfo.CMYValue.G07 -> -7
        DeviceInfo.CMYValue.G08 -> -8
        DeviceInfo.CMYValue.G09 -> -9
        DeviceInfo.CMYValue.G10 -> -10
        else -> 0
    }
}

fun DeviceInfo.CMYValue.toIntValue(): Int {
    return cmyValueToInt(this)
}



/**
 * This is the inverse of cmyValueToInt for -10..10. An out-of-range input such as 15 or -11 yields
 * ZERO instead of an error, so round trips hold only inside that range.
 */
fun intToCmyValue(value: Int): DeviceInfo.CMYValue {
    return when (value) {
        1 -> DeviceInfo.CMYValue.M01
        2 -> DeviceInfo.CMYValue.M02
        3 -> DeviceInfo.CMYValue.M03
        4 -> DeviceInfo.CMYValue.M04
        5 -> DeviceInfo.CMYValue.M05
        6 -> DeviceInfo.CMYValue.M06
        7 -> DeviceInfo.CMYValue.M07
        8 -> DeviceInfo.CMYValue.M08
        9 -> DeviceInfo.CMYValue.M09
        10 -> DeviceInfo.CMYValue.M10
        -1 -> DeviceInfo.CMYValue.G01
        -2 -> DeviceInfo.CMYValue.G02
        -3 -> DeviceInfo.CMYValue.G03
        -4 -> DeviceInfo.CMYValue.G04
        -5 -> DeviceInfo.CMYValue.G05
        -6 -> DeviceInfo.CMYValue.G06
        -7 -> DeviceInfo.CMYValue.G07
        -8 -> DeviceInfo.CMYValue.G08
        -9 -> DeviceInfo.CMYValue.G09
        -10 -> DeviceInfo.CMYValue.G10
        0 -> DeviceInfo.CMYValue.ZERO
        else -> DeviceInfo.CMYValue.ZERO
    }
}

/**
 * JvmName keeps this extension apart from the top-level intToCmyValue(Int) on the JVM, since both
 * would otherwise compile to static intToCmyValue(int) methods in the same file class.
 */
@JvmName("toCmyValue")
fun Int.intToCmyValue(): DeviceInfo.CMYValue = intToCmyValue(this)
