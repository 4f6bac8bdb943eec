/*
 * Converts palette points into device points and rounds colour temperatures to the grid that
 * CctDevicePoint's constructor also applies.
 */
@file:JvmName("CctDevicePointKt")

package app.palette

import kotlin.math.max
import kotlin.math.min

/** Clamps [cct] to 1600..10000 and rounds it to the nearest multiple of 100. */
fun roundCct(cct: Int) : Int{
    var maxCct = min(max(cct, 1600), 10000)
    if(maxCct % 100 != 0){
        val temp = maxCct % 100
        if(temp < 50){
            // For example, 1649 leaves 49 and drops to 1600, while 1650 rises to 1700; after
            // clamping, 9950 rounds up to exactly 10000, so the result never leaves the range.
            maxCct -= temp
        }else{
            maxCct += 100 - temp
        }
    }
    return maxCct
}
fun CctPalettePoint.toCctDevicePoint(
    index: Int = -1
): CctDevicePoint {
    // Lightness is always set to 20 here, and a disabled GM is stored as null so toColor later
    // passes the GM flag as false.
    return CctDevicePoint(
        index,
        20f,
        cct,
        if (enableGm) gm else null,
        cctRange,
        gmRange
    )
}

fun List<CctPalettePoint>.toCctDevicePoints(): List<CctDevicePoint> {
    // The list position becomes each device point's index, replacing the palette point's own
    // index.
    return mapIndexed { index, point ->
        point.toCctDevicePoint(index)
    }
}
