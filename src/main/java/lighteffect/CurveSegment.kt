/*
 * Fade segment in frames; its indices stay -1 until EffectUnit.initialize places it.
 */
package lighteffect

import com.dorratec.light_effect.CurveType

internal class CurveSegment(
    //渐变过程的单位是帧而非周期
    var length: Int,
    var curveType: CurveType,
    var reversed: Boolean
) {
    var startIndex = -1
    var endIndex = -1
}
