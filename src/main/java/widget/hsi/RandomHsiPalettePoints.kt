/*
 * Builds a random palette around two anchor hues, a left one and a right one range degrees further
 * on. Points follow a cycle of four: the first two sit on the anchors, and the next two are
 * mirrored around each anchor. Adding a mirrored point also moves the point two places back.
 * onPointsSet recovers the anchors from existing points, onHueChanged shifts them as points move,
 * and onReset re-pins anchor points by the last index.
 */
package widget.hsi

import app.palette.HsiPalettePoint
import com.dorratec.vega.controlcenter.widget.ColorScheme
import kotlin.math.abs
import logging.AppLogger

internal class RandomHsiPalettePoints(
    scheme: ColorScheme,
    private val range: Int,
    initialHue: Int,
    private val maxPoints: Int
) : HSIPalettePoints(scheme) {
    private var leftHue: Int = normalizeHue(initialHue)

    /**
     * E.g. initialHue 350 with range 40 gives anchors 350 and 30.
     */
    private var rightHue: Int = normalizeHue(initialHue + range)
    override var currentHue: Int = initialHue

    override fun onHueChanged(hueChange: Int, satChange: Float) {
        // Linked hue moves every point, so both anchors turn together; otherwise only moving point
        // 0 or 1 shifts its own anchor, and moves of later points leave both alone.
        if (this.isHueEnabled()) {
            this.leftHue = this.normalizeHue(this.leftHue + hueChange)
            this.rightHue = this.normalizeHue(this.rightHue + hueChange)
        } else {
            when (this.points.indexOf(this.selected)) {
                0 -> {
                    this.leftHue = this.normalizeHue(this.leftHue + hueChange)
                }

                1 -> {
                    this.rightHue = this.normalizeHue(this.rightHue + hueChange)
                }
            }
        }
    }

    override fun createPoint(): HsiPalettePoint {
        val index = points.size
        // Random saturation from 0 inclusive to 1 exclusive.
        val saturation = Math.random().toFloat()

        // Index is the current size: sizes 0 and 4 take leftHue, 1 and 5 rightHue, 2 and 6 a
        // mirror around leftHue, 3 and 7 a mirror around rightHue.
        return when (index % 4) {
            0 -> {
                HsiPalettePoint(this.leftHue, saturation)
            }

            1 -> {
                HsiPalettePoint(this.normalizeHue(this.rightHue), saturation)
            }

            2 -> {
                createMirroredPoint(this.leftHue, index)
            }

            else -> {
                createMirroredPoint(this.rightHue, index)
            }
        }
    }

    // Moves the point two places back to a random hue near centerHue and returns a new point mirrored around centerHue
    fun createMirroredPoint(centerHue: Int, size: Int): HsiPalettePoint {
        val saturation = Math.random().toFloat()
        val halfRange = this.range / 2
        // firstHue runs from centerHue - halfRange to one below centerHue; range 40 and centre 100
        // give 80..99, and a range below 2 gives centerHue itself.
        val firstHue = centerHue - halfRange + (Math.random() * halfRange).toInt()
        AppLogger.i("createPoint: firstHue=$firstHue")
        // For the mirrored cases size is at least 2, and size - 2 is the earlier point on the same
        // anchor, e.g. point 0 when adding point 2.
        points[size - 2].hue = normalizeHue(firstHue)
        // Reflects across the centre: firstHue 85 around 100 gives 115.
        val diffHue = centerHue * 2 - firstHue
        AppLogger.i("createPoint: change= ${normalizeHue(firstHue)} ${normalizeHue(diffHue)}")
        return HsiPalettePoint(this.normalizeHue(diffHue), saturation)
    }

    /**
     * Does not call the base version, so currentHue is not taken from the first point here.
     */
    override fun onPointsSet() {
        val firstHue = points.getOrNull(0)
        val secondHue = points.getOrNull(1)
        val thirdHue = points.getOrNull(2)
        val fourthHue = points.getOrNull(3)
        if (firstHue != null) {
            // Midpoint of points 0 and 2 undoes the mirroring; for 350 and 10 the plain average
            // 180 is turned half a circle to 0.
            this.leftHue = if (thirdHue != null) {
                var leftHue = (firstHue.hue + thirdHue.hue) / 2
                if (abs(firstHue.hue - thirdHue.hue) > 180) {
                    leftHue += 180
                    this.normalizeHue(leftHue)
                } else {
                    leftHue
                }
            } else {
                // Without a mirrored partner the first point's hue is the anchor.
                firstHue.hue
            }

            if (secondHue != null) {
                this.rightHue = if (fourthHue != null) {
                    var rightHue = (secondHue.hue + fourthHue.hue) / 2
                    if (abs(secondHue.hue - fourthHue.hue) > 180) {
                        rightHue += 180
                        this.normalizeHue(rightHue)
                    } else {
                        rightHue
                    }
                } else {
                    secondHue.hue
                }
            }
        }
    }

    override val initialCount: Int get() {
        // Starts with maxPoints points instead of the base minimum of 2.
        return this.maxPoints
    }

    override fun onReset() {
        // With no points index is -1, and -1 % 4 is -1 in Kotlin, so no branch runs.
        val index = points.size - 1
        // Remainder 0 puts the last point on leftHue, 1 puts the last two on rightHue and leftHue,
        // 2 puts the one before last on rightHue, and 3 changes nothing.
        when (index % 4) {
            0 -> {
                points[index].hue = this.leftHue
            }

            1 -> {
                points[index].hue = this.rightHue
                points[index - 1].hue = this.leftHue
            }

            2 -> {
                points[index - 1].hue = this.rightHue
            }
        }
    }


}
