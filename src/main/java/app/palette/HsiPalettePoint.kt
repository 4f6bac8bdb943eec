/*
 * Holds a palette point's hue, saturation and allowed saturation range; its argb is recomputed
 * from hue and saturation on every read.
 */
package app.palette

import kotlin.ranges.ClosedRange
import com.dorratec.vega.util.hsvToColor

data class HsiPalettePoint(
    /**
     * 色相
     */
    var hue: Int = 0,
    /**
     * 饱和度：用于控制颜色的鲜艳程度
     */
    var saturation: Float = 0f,
    /**
     * 饱和度：当前HSI点位支持的饱和度范围值，默认 [0-1]
     */
    var satRange: ClosedRange<Float> = 0.0f..1.0f,

    override var index: Int = -1
) : PalettePoint {
    override val argb: Int get() = hsvToColor(hue, saturation)
}
