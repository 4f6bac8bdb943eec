/*
 * On/off blink mask for a frame time: evaluate returns 0 in the dark part of each period and 1
 * otherwise.
 */
package lighteffect

import android.util.Log
import kotlin.math.abs

internal class TwinkleConfig(
    frequency: Float, duty: Float
) {
    companion object {
        const val TAG = "TwinkleConfig"
    }

    var period = 1f

    //0-1
    var duty = 0f;

    //单位是Hz
    var frequency = 0f
        set(value) {
            field = value
            if (value > 0) {
                period = 1000 / value
            }
        }

    /**
     * duty here is the constructor argument, clamped to [0, 1]; a negative frequency becomes 0,
     * which leaves period at 1.
     */
    init {
        var d = duty
        if (d > 1) {
            d = 1f
        } else if (d < 0) {
            d = 0f
        }
        this.duty = d
        this.frequency = if (frequency < 0) {
            0f
        } else {
            frequency
        }
        Log.d(TAG, "constructor: freq = $frequency, T = $period")
    }

    fun evaluate(time: Int): Float {
        //frequency为0表示不闪烁, 直接返回1
        if (abs(frequency) < 0.0001f) {
            return 1f
        }

        val cycle = time % period

        //周期两端各lp的时间为灭，中间为亮
        val lp: Float = (period - duty * period) / 2
        return if (cycle < lp || cycle > period - lp) {
            0f
        } else {
            1f
        }
    }
}
