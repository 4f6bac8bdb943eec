/*
 * Lightness ramp for the steady section of an EffectUnit, plus the levels handed to its fade
 * curves; a period of 0 fixes every value at the first end of the range.
 */
package lighteffect

import model.ItemData
import com.dorratec.light_effect.ChangeMode
import light.color.ModeInterpolator

internal class LightnessConfig(
    var lightnessRange: ItemData<Float, Float>,
    var changeMode: ChangeMode = ChangeMode.SEQUENCE,
    var period: Int
) {
    /**
     * Value handed to the fade-out curve: the second end in SEQUENCE, otherwise the first.
     */
    val startLightness: Float
        get() {
            return if (period == 0){
                lightnessRange.first
            }else{
                when (changeMode) {
                    ChangeMode.SEQUENCE -> lightnessRange.second
                    ChangeMode.REVERSE,
                    ChangeMode.RECIPROCATING -> lightnessRange.first
                }
            }
        }

    /**
     * Value handed to the fade-in curve: the second end only in REVERSE, otherwise the first.
     */
    val endLightness: Float
        get() {
            return if (period == 0){
                lightnessRange.first
            }else {
                when (changeMode) {
                    ChangeMode.SEQUENCE,
                    ChangeMode.RECIPROCATING -> lightnessRange.first

                    ChangeMode.REVERSE -> lightnessRange.second
                }
            }
        }

    fun getLightnessAt(time: Int): Float{
        if (period == 0) {
            return lightnessRange.first
        }else{
            // Moves from the first end at position 0 to the second at position period, shaped by
            // the change mode.
            return ModeInterpolator.valueAt(
                0f, lightnessRange.first,
                period.toFloat(), lightnessRange.second, time.toFloat(),
                changeMode
            )
        }
    }
}
