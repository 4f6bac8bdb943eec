/*
 * Keeps a palette whose points sit at two CCT anchors, a lower one starting at the current CCT and
 * an upper one span above it. Points are made in groups of four: indices 4k and 4k+2 pair around
 * the lower anchor, and 4k+1 and 4k+3 pair around the upper. A lone point sits on its anchor;
 * adding its partner moves it to a random spot, with the partner mirrored so the pair still
 * averages to the anchor.
 */
package cct.widget

import app.palette.CctPalettePoint
import app.palette.roundCct
import com.dorratec.vega.controlcenter.widget.ColorScheme
import kotlin.random.Random
import logging.AppLogger

class CctFixedPalettePoints(
    scheme: ColorScheme,
    private val span: Int,
    private var currentCct: Int,
    private val maxPoints: Int
) : CctPalettePoints(scheme) {

    private var upperCct = currentCct + span

    /**
     * Starts at the current CCT but is tracked on its own afterwards; setCurrentCct does not move
     * either anchor.
     */
    private var lowerCct = currentCct

    override fun getCurrentCct() = currentCct
    override fun setCurrentCct(cct: Int) {
        currentCct = cct
    }

    /**
     * With CCT active all points move together, so both anchors follow; otherwise only the anchor
     * of the selected slot moves (index 0 lower, index 1 upper), and any other selection leaves
     * both alone.
     */
    override fun onPointsShifted(dCct: Int) {
        if (cctActive) {
            upperCct = roundCct(upperCct + dCct)
            lowerCct = roundCct(lowerCct + dCct)
        } else when (points.indexOf(selected)) {
            0 -> {
                lowerCct = roundCct(lowerCct + dCct)
            }
            1 -> {
                upperCct = roundCct(upperCct + dCct)
            }
        }
    }

    override val initialCount get() = maxPoints
    override fun createPoint(): CctPalettePoint {
        val size = points.size
        val gm = Random.nextInt(-10, 10 + 1)
        // The slot is the new index mod 4; e.g. the fifth point (size 4) is a lower anchor again
        // and the sixth an upper anchor.
        return when (size % 4) {
            1 -> CctPalettePoint(upperCct, gm, gmActive)
            2 -> createPointAround(lowerCct, size)
            3 -> createPointAround(upperCct, size)
            else -> CctPalettePoint(lowerCct, gm, gmActive)
        }
    }

    fun createPointAround(
        baseCct: Int, size: Int
    ): CctPalettePoint {
        val random = Random.Default
        val gm = random.nextInt(-10, 10 + 1)
        // This is the distance to the nearer of 1600 and 10000, so the mirrored pair stays in
        // range. E.g. base 3000 and span 2000 give min(1400, 7000) = 1400 and count min(1400,
        // 1000) = 1000.
        val maxDelta = minOf(baseCct - 1600, 10000 - baseCct)
        val desiredOffset = span / 2
        val count = minOf(maxDelta, desiredOffset).coerceAtLeast(0)
        AppLogger.info("getRelatePoint baseCct=$baseCct count=$count")
        // A random multiple of 100 from (base - count) to base by integer division; for base 3000
        // and count 1000 that is 2000..3000.
        val change = random.nextInt(
            (baseCct - count) / 100,
            baseCct / 100 + 1
        ) * 100
        // Rewrites the partner two places back, e.g. change 2500 around base 3000 returns 3500, so
        // the pair averages to 3000, which onPointsSet reads back.
        points[size - 2].cct = change
        // Mirror of the changed point around the base value
        val relatedCCT =
            baseCct * 2 - change
        AppLogger.debug(
            "createPoint: change= $change $relatedCCT"
        )
        return CctPalettePoint(
            cct = relatedCCT,
            gm = gm,
            enableGm = gmActive
        )
    }

    /**
     * Resets by the last index mod 4. At 0 the last point returns to the lower anchor. At 1 it
     * returns to the upper anchor and the point before it to the lower. At 2 only the point before
     * returns to the upper anchor. At 3 nothing changes.
     */
    override fun onReset() {
        points.getOrNull(points.size - 1)?.let { last ->
            when ((points.size - 1) % 4) {
                0 -> {
                    last.cct = lowerCct
                }

                1 -> {
                    last.cct = upperCct
                    points.getOrNull(points.size - 2)?.let { prev ->
                        prev.cct = lowerCct
                    }
                }

                2 -> {
                    points.getOrNull(points.size - 2)?.let { prev ->
                        prev.cct = upperCct
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the anchors from pair averages; e.g. 2500, 8000, 3500 give lower 3000 and, with no
     * fourth point, upper 8000. Unlike the base, this leaves the current CCT alone.
     */
    override fun onPointsSet() {
        val p1 = points.getOrNull(0)
        val p2 = points.getOrNull(1)
        val p3 = points.getOrNull(2)
        val p4 = points.getOrNull(3)
        if (p1 != null) {
            lowerCct = if (p3 != null) {
                (p1.cct + p3.cct) / 2
            } else p1.cct
            if (p2 != null) {
                upperCct = if (p4 != null) {
                    (p2.cct + p4.cct) / 2
                } else p2.cct
            }
        }
    }
}
