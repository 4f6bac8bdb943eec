/*
 * Turns a held press into repeated clicks. On ACTION_DOWN, a main-thread coroutine waits
 * initialDelay, then calls callOnClick every repeatInterval. ACTION_UP or ACTION_CANCEL stops it,
 * and so does a touch on a disabled view. startJob and cancelJob share the stopped flag and job.
 * onTouch consumes the release only when the press lasted long enough to have repeated.
 */
package binding

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 长按重复点击
 * @param initialDelay 第一次重复延迟
 * @param repeatInterval 重复间隔
 */
class LongClickRepeatTouchListener(
    private val initialDelay: Long = 200,
    private val repeatInterval: Long = 100
) :
    View.OnTouchListener {
    var job: Job? = null
    var pressStartTime: Long = 0
    var lastEventTime: Long = 0

    private fun View.performClickIfEnabled() {
        if (isEnabled)
            callOnClick()
    }

    val isRepeating: Boolean get() = !stopped && job?.isActive == true

    var stopped = false
    private fun startJob(view: View, firstDelay: Boolean = true) {
        cancelJob()
        job = MainScope().launch {
            if (firstDelay) delay(initialDelay)
            while (!stopped) {
                // 最近有移动或控件可用时继续重复点击，否则结束
                if (System.currentTimeMillis() - lastEventTime < 500 || view.isEnabled) {
                    delay(repeatInterval)
                    view.performClickIfEnabled()
                } else {
                    cancelJob()
                    break
                }
            }
        }
        // cancelJob set stopped to true just above. The launched body runs later on the main
        // thread, so it sees this reset to false.
        stopped = false
    }

    private fun cancelJob() {
        stopped = true
        job?.cancel()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if(v==null||!v.isEnabled){
            cancelJob()
            return false
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                pressStartTime = System.currentTimeMillis()
                lastEventTime = pressStartTime
                startJob(v)
            }

            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL -> {
                cancelJob()
                // With the defaults, a press of 300 ms or more counts as consumed. The release is
                // then swallowed and the pressed state cleared, so the view's normal click does
                // not fire on top of the repeats.
                val consumed = System.currentTimeMillis() - pressStartTime >= initialDelay + repeatInterval
                if (consumed) v.isPressed = false
                return consumed
            }
            MotionEvent.ACTION_MOVE->{
                lastEventTime = System.currentTimeMillis()
            }
        }
        return false
    }
}
