/*
 * Converts HSI palette points into device points with lightness fixed at 20 and the palette's
 * satRange used as saturationRange.
 */
@file:JvmName("HsiDevicePointKt")

package app.palette

fun HsiPalettePoint.toHsiDevicePoint(
    index: Int = -1,
): HsiDevicePoint {
    return HsiDevicePoint(index, 20f, hue, saturation,satRange)
}

fun List<HsiPalettePoint>.toHsiDevicePoints(): List<HsiDevicePoint> {
    // Each list position becomes the device point's index.
    return mapIndexed { index, point ->
        point.toHsiDevicePoint(index)
    }
}
