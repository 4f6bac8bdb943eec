/*
 * Pairs canvas coordinates with a palette point; the colour comes only from that point's own
 * toColor, and needLine is just carried alongside.
 */
package app.palette

import androidx.annotation.ColorInt

/** 绘制在 Compose 中的点坐标信息 */
data class CirclePoint<P: PalettePoint>(
    val x: Float,
    val y: Float,
    val colorPoint: P,
    val needLine: Boolean = false,
) {

    @ColorInt
    fun toColor(enableGm: Boolean = false): Int {
        return colorPoint.toColor()
    }

}
