/*
 * Keeps hue/saturation palette points and moves the selected one while optionally dragging the
 * rest along. With hue linked, every other point turns by the same hue delta. With brightness
 * linked, all points shift saturation by one delta, clamped so none leaves 0..1. moveChecked is
 * the central path: it normalizes the target, clamps the delta and moves the unselected points. It
 * then updates the selected point, calls the onHueChanged hook and notifies. onStateUpdated turns
 * current saturations into the range each point may slide in, and subclasses supply currentHue.
 */
package widget.hsi

import app.palette.HsiPalettePoint
import app.palette.PalettePoints
import com.dorratec.vega.controlcenter.widget.ColorScheme
import logging.AppLogger

abstract class HSIPalettePoints(scheme: ColorScheme) :
    PalettePoints<HsiPalettePoint>(scheme) {
    /**
     * Set from the first point in onPointsSet and shifted by onHueChanged.
     */
    abstract var currentHue: Int

    private var hueEnabled = true
    private var brightnessEnabled = false

    fun isHueEnabled(): Boolean {
        return hueEnabled
    }

    fun isBrightnessEnabled(): Boolean {
        return brightnessEnabled
    }

    override val capacity: Int get() {
        return 12
    }

    override val minCount: Int get() {
        return 2
    }

    override val initialCount: Int get() {
        return minCount
    }

    override fun onPointsSet() {
        this.points.getOrNull(0)?.let { this.currentHue = it.hue }
    }

    override fun onStateUpdated() {
        // 获取到所有点的饱和度变化的范围
        var maxUp = 1f
        var maxDown = 1f
        // After the loop maxUp is the lowest saturation and maxDown the smallest headroom below 1,
        // that is how far all points can move down or up together; saturations 0.3 and 0.7 give
        // 0.3 and 0.3.
        if (this.hueEnabled || this.brightnessEnabled) {
            for (point in this.points) {
                val value = point.saturation
                maxUp = minOf(maxUp, value)
                maxDown = minOf(maxDown, (1f - value))
            }
        }
        // 更新饱和度范围
        for (point in this.points) {
            val saturation = point.saturation
            if (this.brightnessEnabled) {
                // With the numbers above, 0.3 gets 0.0..0.6 and 0.7 gets 0.4..1.0, so dragging
                // either to its limit keeps the other inside 0..1.
                point.satRange = (saturation - maxUp)..(saturation + maxDown)
            } else {
                // Without brightness linking points move independently, so each gets the full
                // range.
                point.satRange = 0f..1f
            }
        }
    }

    fun fillSaturation(satArray: Float) {
        // One value copied into an entry per point, then applied through setSaturations.
        val satArray = FloatArray(this.points.size) { satArray }
        this.setSaturations(satArray)
    }

    fun setSaturations(satArray: FloatArray) {
        for ((i, point) in this.points.withIndex()) {
            // Points past the end of satArray keep their saturation and extra entries are ignored;
            // notifyPointsChanged fires once per point that actually changes.
            val value: Float = satArray.getOrNull(i) ?: continue
            if (value != point.saturation) {
                point.saturation = value
                this.notifyPointsChanged()
            } else {
                continue
            }
        }
    }

    open fun onHueChanged(hueChange: Int, satChange: Float) {
        // When hue is unlinked, only a move of the first point changes currentHue.
        if (!this.hueEnabled && this.points.indexOf(this.selected) != 0) {
            return
        }
        val newHue = normalizeHue(this.currentHue.plus(hueChange))
        this.currentHue = newHue
    }

    fun setBrightnessEnabled(brightnessEnabled: Boolean) {
        // refresh runs only on an actual change, so repeating the same value does nothing.
        if (brightnessEnabled != this.brightnessEnabled) {
            this.brightnessEnabled = brightnessEnabled
            this.refresh()
        }
    }

    fun setHueEnabled(hueEnabled: Boolean) {
        if (hueEnabled != this.hueEnabled) {
            this.hueEnabled = hueEnabled
            this.refresh()
        }
    }


    fun moveCheckedHue(value: Int): Boolean {
        val selected = this.selected ?: return false
        // Keeps the selected saturation and moves only hue; false when nothing is selected or
        // nothing would change.
        return moveChecked(value, selected.saturation)
    }

    fun moveCheckedSaturation(value: Float): Boolean {
        val selected = this.selected ?: return false
        return moveChecked(selected.hue, value)
    }

    fun moveChecked(value: Int, saturation: Float): Boolean {
        var value = value
        // Normalizing first lets 370 compare equal to a hue of 10 below.
        value = normalizeHue(value)
        val selected = this.selected ?: return false
        if (value == selected.hue && saturation == selected.saturation) {
            // 相同点不予移动操作
            return false
        }


        // diffHue may be the long way round, e.g. 350 - 10 = 340, yet normalizeHue(h + 340) lands
        // where a shift of -20 would.
        val diffHue = value - selected.hue
        var saturationChanged = saturation - selected.saturation

        if (brightnessEnabled) {
            val maxSat = points.asSequence().maxOf { it.saturation }
            val minSat = points.asSequence().minOf { it.saturation }
            // Clamps the shared delta to keep the extreme points in 0..1: with a maximum of 0.9 a
            // requested +0.3 becomes +0.1, and with a minimum of 0.2 a requested -0.5 becomes
            // -0.2.
            saturationChanged = if (maxSat + saturationChanged > 1) {
                1f - maxSat
            } else {
                if (minSat + saturationChanged < 0) {
                    0f - minSat
                } else {
                    saturationChanged
                }
            }
        }

        if (this.hueEnabled || this.brightnessEnabled) {
            // Other points move before the selected one changes, since updateUnCheckByLink skips
            // whichever point is selected; the hue delta is 0 when only brightness is linked.
            this.updateUnCheckByLink(if (this.hueEnabled) diffHue else 0, saturationChanged)
        }

        selected.hue = value
        // Without brightness linking the delta is not clamped, so the selected point lands exactly
        // on the requested saturation.
        selected.saturation = selected.saturation + saturationChanged
        // Runs after the selected point is updated, so overrides see its new hue.
        onHueChanged(diffHue, saturationChanged)
        notifyPointsChanged()
        return true
    }

    fun updateUnCheckByLink(bHue: Int, satChange: Float) {
        this.points.forEach {
            val point = if (it != this.selected) {
                it
            } else {
                null
            } ?: return@forEach
            AppLogger.d("updateUnCheckByLink ${this.points.indexOf(point)}")
            point.hue = normalizeHue(it.hue + bHue)
            if (brightnessEnabled) {
                // Clamped per point as well, on top of the shared clamp in moveChecked.
                point.saturation = (point.saturation + satChange).coerceIn(0f, 1f)
            }
        }
    }

    fun normalizeHue(value: Int): Int {
        // Adding 360 maps inputs from -360 upward into 0..359: -30 gives 330, 400 gives 40.
        return (value + 360) % 360
    }
}
