package app.palette

import androidx.annotation.ColorInt

/**
 * The colour assigned to one light by colour matching, with its lightness and the CCT/GM it is
 * corrected to when the light cannot show the colour.
 */
interface DevicePoint {
    var index: Int
    var lightness: Float
    var modifiedCct: Int?
    var modifiedGm: Int?
    var isNeedModified: Boolean

    fun hasModifiedCct(): Boolean

    @ColorInt
    fun toColor(): Int
}

object CctDefaults {
    /** The GM of a CCT point with no green-magenta shift. */
    const val DEFAULT_GM = 0
}
