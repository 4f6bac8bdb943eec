/*
 * Lists the light layout shapes the studio offers, each with its icons and the allowed ranges for
 * one or two counts. The enum normalizes raw counts into valid shapes and compares counts against
 * defaults. For two-count shapes it also caps one count when the total grows too large. The total
 * count is always delegated to LayoutType.getAllCount. The fromType lookup maps a stored
 * LayoutType back to its entry.
 */
package com.dorratec.vega.controlcenter.program.data

import androidx.annotation.DrawableRes
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.LayoutType
import app.fx.CountRange
import kotlin.math.max
import range.CctOffsetRange

/**
 * A null yCountRange marks a shape with a single count. Only RECTANGLE, MATRIX and DONUT declare a
 * second one.
 */
enum class LayoutTypeItem(
    val type: LayoutType,
    @param:DrawableRes val checkedDrawable: Int,
    @param:DrawableRes val drawable: Int,
    val xCountRange: CountRange,
    val yCountRange: CountRange? = null
) {

    TRIANGLE(
        type = LayoutType.TRIANGLE,
        checkedDrawable = R.drawable.ic_layout_triangle_checked,
        drawable = R.drawable.ic_layout_triangle,
        xCountRange = CountRange(
            range = 3..24, step = 1,
            descRes = R.string.x_count,
            default = 3
        )
    ),
    RECTANGLE(
        type = LayoutType.RECTANGLE,
        checkedDrawable = R.drawable.ic_layout_rectangle_checked,
        drawable = R.drawable.ic_layout_rectangle,
        xCountRange = CountRange(
            range = 3..11, step = 1,
            descRes = R.string.x_count_grid,
            default = 1
        ),
        yCountRange = CountRange(
            range = 3..11, step = 1,
            descRes = R.string.y_count_grid,
            default = 1
        )
    ),
    MATRIX(
        type = LayoutType.MATRIX,
        checkedDrawable = R.drawable.ic_layout_matrix_checked,
        drawable = R.drawable.ic_layout_matrix,
        xCountRange = CountRange(
            range = 1..25, step = 1,
            descRes = R.string.x_count_grid,
            default = 1,
            bottomLimit = 3
        ),
        yCountRange = CountRange(
            range = 1..25, step = 1,
            descRes = R.string.y_count_grid,
            default = 1,
            bottomLimit = 3
        )
    ),
    CIRCLE(
        type = LayoutType.CIRCLE,
        checkedDrawable = R.drawable.ic_layout_circle_checked,
        drawable = R.drawable.ic_layout_circle,
        xCountRange = CountRange(
            range = 5..25, step = 1,
            descRes = R.string.x_count,
            default = 1
        )
    ),
    DONUT(
        type = LayoutType.DONUT,
        checkedDrawable = R.drawable.ic_layout_donut_checked,
        drawable = R.drawable.ic_layout_donut,
        xCountRange = CountRange(
            range = 3..10, step = 1,
            descRes = R.string.x_count_donut,
            default = 1
        ),
        yCountRange = CountRange(
            range = 0..21, step = 1,
            descRes = R.string.y_count_donut,
            default = 1,
            bottomLimit = 3
        )
    ),
    HEXAGON(
        type = LayoutType.HEXAGON,
        checkedDrawable = R.drawable.ic_layout_hexagon_checked,
        drawable = R.drawable.ic_layout_hexagon,
        xCountRange = CountRange(
            range = 6..24, step = 1,
            descRes = R.string.x_count,
            default = 6
        )
    ),
    PENTAGRAM(
        type = LayoutType.PENTAGRAM,
        checkedDrawable = R.drawable.ic_layout_pentagram_checked,
        drawable = R.drawable.ic_layout_pentagram,
        xCountRange = CountRange(
            range = 10..20, step = 1,
            descRes = R.string.x_count,
            default = 10
        )
    ),
    X(
        type = LayoutType.X,
        checkedDrawable = R.drawable.ic_layout_x_checked,
        drawable = R.drawable.ic_layout_x,
        xCountRange = CountRange(
            range = 5..25, step = 1,
            descRes = R.string.x_count,
            default = 4
        )
    ),
    CUSTOM(
        type = LayoutType.CUSTOM,
        checkedDrawable = R.drawable.ic_layout_custom_checked,
        drawable = R.drawable.ic_layout_custom,
        xCountRange = CountRange(
            range = 1..25, step = 1,
            descRes = R.string.x_count,
            default = 1,
            bottomLimit = 3
        )
    );

    fun getAllCount(xCount: Int, yCount: Int?) = type.getAllCount(xCount, yCount)

    /**
     * Returns an (x, y) pair fitted to the shape. Single-count shapes always return 0 as y, even
     * though their yCountRange is null.
     */
    fun getNewCount(count: Int): Pair<Int, Int?> {
        return when (this) {
            TRIANGLE -> {
                // Rounds up to a multiple of 3 and caps at 24. For example, 7 has remainder 1, so
                // 7 - 1 + 3 gives (9, 0), and 30 gives (24, 0).
                val remainder = count % 3
                when {
                    count > 24 -> 24 to 0
                    remainder == 0 -> count to 0
                    else -> {
                        val value = count - remainder + 3
                        value to 0
                    }
                }
            }

            RECTANGLE -> {
                // X is fixed at 3. For example, 20 gives (20 - 2) / 2 = 9, so (3, 9), while 6
                // gives 2, which is raised to (3, 3).
                val value = max(3, ((count - 2) / 2))
                3 to value
            }

            MATRIX -> {
                // For example, 10 gives (3, 3), and 2 gives 0, which is raised to (3, 1).
                val yCount = max(1, count / 3)
                3 to yCount
            }

            CIRCLE -> {
                val value = max(5, count)
                value to 0
            }

            DONUT -> {
                // For example, 10 gives (3, 6), and any count up to 4 gives (3, 0).
                val yCount = max(0, count - 4)
                3 to yCount
            }

            HEXAGON -> {
                // Rounds up to a multiple of 6 and caps at 24. For example, 13 becomes 13 - 1 + 6
                // = 18.
                val remainder = count % 6
                when {
                    count > 24 -> 24 to 0
                    remainder == 0 -> count to 0
                    else -> {
                        val value = (count - remainder) + 6
                        value to 0
                    }
                }
            }

            PENTAGRAM -> {
                // Only two sizes exist: 11 or more becomes 20 and anything else becomes 10.
                if (count > 10) 20 to 0 else 10 to 0
            }

            X -> {
                // Every branch yields a value with remainder 1 when divided by 4. For example, 8
                // becomes 9, 6 becomes 9, 7 becomes 9, and 5 stays 5.
                when (count % 4) {
                    0 -> count + 1 to 0
                    1 -> count to 0
                    2 -> count + 3 to 0
                    else -> {
                        count + 2 to 0
                    }
                }
            }

            CUSTOM -> {
                count to 0
            }
        }
    }

    fun isDefaultCount(xCount: Int, yCount: Int?): Boolean {
        // When the shape has no second count, yCount is not compared at all.
        return xCountRange.default == xCount && (yCountRange == null || yCountRange.default == yCount)
    }

    fun syncCount(xCount: Int, yCount: Int, ascending: Boolean): Int {
        // When ascending is true, x is the count being changed and y is held fixed; otherwise the
        // roles swap. The method returns the adjusted value for the changing count. It returns 0
        // for shapes without a second count.
        return if (yCountRange != null) {
            var checkCount: Int
            val allCount = getAllCount(xCount, yCount)
            val oldCount: Int
            val newCount: Int
            if (ascending) {
                oldCount = yCount
                newCount = xCount
            } else {
                oldCount = xCount
                newCount = yCount
            }
            checkCount = newCount
            // A cap applies only once the total passes the shape's limit; otherwise newCount is
            // returned unchanged. For example, with a held count of 5, MATRIX gives 25 / 5 = 5,
            // RECTANGLE gives 14 - 5 = 9, and DONUT gives 24 - 5 = 19.
            if (this == MATRIX && allCount > 25) {
                checkCount = 25 / oldCount
            } else if (this == RECTANGLE && allCount > 24) {
                checkCount = 14 - oldCount
            } else if (this == DONUT && allCount > 25) {
                checkCount = 24 - oldCount
            }
            checkCount
        } else 0
    }

    // Companion
    companion object {

        fun fromType(type: LayoutType): LayoutTypeItem {
            // An unmatched type falls back to TRIANGLE rather than failing.
            return values().find { it.type == type } ?: TRIANGLE
        }
    }
}
