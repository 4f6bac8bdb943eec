package app.palette

import androidx.annotation.ColorInt

/**
 * A point of a colour palette; each kind gives its colour either as argb or through toColor.
 */
interface PalettePoint {
    var index: Int

    @get:ColorInt
    val argb: Int get() = toColor()

    @ColorInt
    fun toColor(): Int = argb
}

/** Told when the points of a palette or its selected point change. */
interface IPalettePointsListener<T : PalettePoint> {
    fun onPointSelected(point: T?)

    fun onPointsChanged(points: List<T>, selected: T?)
}
