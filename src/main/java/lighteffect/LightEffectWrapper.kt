/*
 * Chains units end to end into one cycle and answers color and lightness queries for an absolute
 * frame time. initialize(), run from init, gives each unit consecutive [startTime, endTime) spans.
 * A query wraps the time by cycleDuration, binary-searches for the unit holding it and passes that
 * unit its local offset. A repeatCount of -1 means the cycle repeats without end.
 */
package lighteffect

import model.ItemData
import android.util.Log

class LightEffectWrapper(
    var units: ArrayList<BaseUnit>,
    var repeatCount: Int = 1
) {
    var maxLightness = 0f
        private set
    var cycleDuration: Int = -1
        private set
    val duration: Int
        get() = cycleDuration*repeatCount

    val isInfinite: Boolean get() = repeatCount==-1

    /**
     * Runs after the property initializers above, so initialize() starts from a maxLightness of 0.
     */
    init {
        initialize()
    }

    private fun findUnit(time: Int) : BaseUnit?{
        // units.last() needs a non-empty list; an exact hit on the last endTime is credited to the
        // last unit.
        if (time == units.last().endTime){
            return units.last()
        }else{
            var head = 0
            var end = units.size -1

            // The binary search relies on the spans being sorted and contiguous, as initialize()
            // lays them out.
            while (head <= end){
                val i = (head + end) shr 1
                val unit = units[i]
                if (time >= unit.startTime && time < unit.endTime){
                    return unit
                }
                if (time < units[i].startTime){
                    end = i-1
                }else{
                    head = i + 1
                }
            }
            return null
        }
    }

    fun getColor(time: Int): Int? {
        // A time equal to duration is still accepted and wraps to 0; the upper limit is skipped
        // when the effect repeats without end.
        if ((!isInfinite && time > duration) || time < 0){
            Log.e(TAG, "getLightness: t: $time is bigger than duration: $duration", )
            return null
        }else{
            val t = time % cycleDuration
            val unit = findUnit(t)

            return if (unit == null){
                Log.e(TAG, "getColor: can't find a unit contains time point: $time", )
                null
            }else{
                // Local offset: with units spanning [0, 260) and [260, 310), time 270 reaches the
                // second unit as 10.
                unit.getColor(t - unit.startTime)
            }
        }
    }

    fun getLightness(time: Int) : Float? {
        if ((!isInfinite && time > duration) || time < 0){
            Log.e(TAG, "getLightness: t: $time is bigger than duration: $duration", )
            return null
        }else{
            val t = time % cycleDuration
            val unit = findUnit(t)
            return if (unit == null){
                Log.e(TAG, "getLightness: can't find a unit contains time point: $time", )
                null
            }else{
                unit.getLightness(t - unit.startTime)
            }
        }
    }

    fun getColorAndLightness(time: Int) : ItemData<Float, Int>?{
        return if (isInfinite || time <= duration){
            val t = time % cycleDuration
            val unit = findUnit(t)
            if (unit == null){
                Log.e(TAG, "getLightness: can't find a unit contains time point: $t", )
                null
            }else{
                val lightness = unit.getLightness(t - unit.startTime)
                val color = unit.getColor(t - unit.startTime)
                ItemData(lightness, color)
            }
        }else{
            null
        }
    }

    fun initialize() {
        //必须要先初始化单位，计算时间信息
        cycleDuration = 0
        // Each unit must be initialized before totalDuration is read, because EffectUnit sets its
        // repeatCount there.
        for (unit in units) {
            unit.initialize()
            unit.startTime = cycleDuration
            unit.endTime = unit.startTime + unit.totalDuration
            cycleDuration += unit.totalDuration
            if (unit is EffectUnit ){
                if (unit.maxLightness > maxLightness){
                    maxLightness = unit.maxLightness
                }
            }
        }
    }

    companion object{
        private const val TAG = "LightEffectWrapper"
    }
}
