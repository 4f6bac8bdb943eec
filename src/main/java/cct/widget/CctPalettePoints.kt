/*
 * Base for CCT palettes whose points carry a CCT (1600..10000) and a green-magenta value
 * (-10..10). Dragging the selected point goes through movePoint. With CCT active, every point
 * moves by the same CCT step; with GM coupled, by the same GM step. Each step is first clamped so
 * no point leaves its range. onStateUpdated then gives each point the range it may move in under
 * the same flags. Subclasses track a current CCT through getCurrentCct, setCurrentCct and
 * onPointsShifted.
 */
package cct.widget

import androidx.annotation.IntRange
import app.palette.CctPalettePoint
import app.palette.PalettePoints
import app.palette.roundCct
import com.dorratec.vega.controlcenter.widget.ColorScheme
import range.CctOffsetRange

abstract class CctPalettePoints(
    scheme: ColorScheme
) : PalettePoints<CctPalettePoint>(scheme) {

    @JvmField
    var gmCoupled: Boolean = false

    @JvmField
    var cctActive: Boolean = true

    @JvmField
    var gmActive: Boolean = true

    fun isCctActive() = cctActive
    fun isGmActive() = gmActive
    fun isGmCoupled() = gmCoupled

    /**
     * Clamps against the extremes of all points, so a shared shift keeps every point in range.
     * E.g. CCTs 3000 and 9500 with delta +800 give 10000 - 9500 = 500. The upper limit is checked
     * first. maxOf throws on an empty list, so points must not be empty.
     */
    fun clampDelta(delta: Int, selectCct: Boolean): Int {
        val maxValue = if (selectCct) 10000 else 10
        val minValue = if (selectCct) 1600 else -10
        val selectValue = { point: CctPalettePoint ->
            if (selectCct) point.cct else point.gm
        }
        val maxDelta = points.maxOf(selectValue)
        val minDelta = points.minOf(selectValue)
        return when {
            maxDelta + delta > maxValue -> {
                maxValue - maxDelta
            }

            minDelta + delta < minValue -> {
                minValue - minDelta
            }

            else -> {
                delta
            }
        }
    }

    override val capacity = 12
    override val minCount get() = 2
    override val initialCount get() = 2

    /**
     * Keeps the current CCT on the first point's CCT; an empty list leaves it unchanged.
     */
    override fun onPointsSet() {
        with(points) {
            getOrNull(0)?.let { first ->
                setCurrentCct(first.cct)
            }
        }
    }

    abstract fun getCurrentCct(): Int
    abstract fun setCurrentCct(cct: Int)

    /**
     * Headroom starts at the full width (8400 K, 20 GM steps) and shrinks to the smallest gap any
     * point has to each limit. E.g. points at 2000 and 9000 leave 400 below and 1000 above, so
     * their ranges become 1600..3000 and 8600..10000. Without CCT active or GM coupled, each point
     * gets the full range.
     */
    override fun onStateUpdated() {
        var minCctEnd = 8400
        var maxCctEnd = 8400
        var minGmEnd = 20
        var maxGmEnd = 20
        if (cctActive || gmCoupled) {
            points.forEach { point ->
                val cct = point.cct
                val gm = point.gm
                minCctEnd = minOf(minCctEnd, cct - 1600)
                maxCctEnd = minOf(maxCctEnd, 10000 - cct)
                minGmEnd = minOf(minGmEnd, gm + 10)
                maxGmEnd = minOf(maxGmEnd, 10 - gm)
            }
        }
        points.forEach { point ->
            val cct = point.cct
            val gm = point.gm
            point.cctRange = if (cctActive) {
                CctOffsetRange(
                    start = cct - minCctEnd,
                    end = cct + maxCctEnd,
                    step = 1
                )
            } else {
                CctOffsetRange(
                    start = 1600,
                    end = 10000,
                    step = 1
                )
            }
            point.gmRange = if (gmCoupled) {
                CctOffsetRange(
                    start = gm - minGmEnd,
                    end = gm + maxGmEnd,
                    step = 1
                )
            } else {
                CctOffsetRange(
                    start = -10,
                    end = 10,
                    step = 1
                )
            }
        }
    }

    fun setCctActive(active: Boolean) {
        if (active != cctActive) {
            cctActive = active
            refresh()
        }
    }

    fun setGmActive(active: Boolean) {
        // Unlike setCctActive and setGmCoupled, this applies and notifies even when the value is
        // unchanged.
        gmActive = active
        for (point in points) {
            point.enableGm = gmActive
        }
        notifyPointsChanged()
    }

    fun setGmCoupled(coupled: Boolean) {
        if (coupled != gmCoupled) {
            gmCoupled = coupled
            refresh()
        }
    }

    /**
     * Entries past the array's end are skipped, and each changed point sends its own notification.
     * Other points' GM is not moved here even when coupled.
     */
    fun applyGmArray(gmArray: IntArray) {
        points.forEachIndexed { index, point ->
            gmArray.getOrNull(index)?.let { gm ->
                // An unchanged or out-of-range value leaves that point as it is
                if (gm == point.gm || gm !in -10..10) return@forEachIndexed
                // Before taking the new GM, the whole set is pulled back inside 1600..10000 if any
                // CCT lies outside, and the current CCT moves by the same amount. E.g. a highest
                // CCT of 10200 shifts every point by -200.
                var delta = 0
                val maxCct = points.maxOf(CctPalettePoint::cct)
                val minCct = points.minOf(CctPalettePoint::cct)
                if (maxCct > 10000) {
                    delta = 10000 - maxCct
                } else if (minCct < 1600) {
                    delta = 1600 - minCct
                }
                if (delta != 0) {
                    setCurrentCct(getCurrentCct() + delta)
                    points.forEach { it.cct += delta }
                }
                point.gm = gm
                notifyPointsChanged()
            }
        }
    }

    fun setAllGm(gm: Int) = applyGmArray(
        IntArray(points.size) { gm }
    )

    open fun onPointsShifted(dCct: Int) {
        // With CCT inactive, only moves of the first point change the current CCT.
        if (!cctActive && points.indexOf(selected) != 0) return
        setCurrentCct(roundCct(getCurrentCct() + dCct))
    }

    fun moveSelectedCct(cct: Int): Boolean {
        return selected?.let { movePoint(cct, it.gm) } ?: false
    }

    fun movePoint(
        @IntRange(from = 1600, to = 10000) newCct: Int,
        @IntRange(from = -10, to = 10) newGm: Int
    ): Boolean {
        // Returns false with no selection or when the rounded target equals the selected point.
        // Deltas are clamped across all points only on the axes that move together; with neither
        // flag set, the selected point takes the raw delta. E.g. selected at 5000, another at
        // 9800, CCT active, target 5500: the +500 step clamps to +200 and both end 200 higher.
        // Notifies even if clamping left both deltas at zero.
        val roundedCct = roundCct(newCct)
        return selected?.takeIf { selected ->
            roundedCct != selected.cct || newGm != selected.gm
        }?.let { selected ->
            var dCct = roundedCct - selected.cct
            var dGm = newGm - selected.gm
            if (cctActive || gmCoupled) {
                if (cctActive) {
                    dCct = clampDelta(dCct, true)
                }
                if (gmCoupled) {
                    dGm = clampDelta(dGm, false)
                }
                // The others move first, skipping the selected point, which is updated next so it
                // is not shifted twice.
                shiftAllPoints(if (cctActive) dCct else 0, dGm)
            }
            selected.cct += dCct
            selected.gm += dGm
            onPointsShifted(dCct)
            notifyPointsChanged()
            dCct != 0 || dGm != 0
        } ?: false
    }

    fun moveSelectedGm(gm: Int) = selected?.let { movePoint(it.cct, gm) } ?: false

    /**
     * Skips the selected point by identity, and GM is applied only when coupled, so a nonzero dGm
     * is ignored otherwise.
     */
    fun shiftAllPoints(dCct: Int, dGm: Int) = points.forEach { point ->
        point.takeIf { it !== selected }?.let {
            point.cct += dCct
            if (gmCoupled) {
                point.gm += dGm
            }
        }
    }
}
