package gesture

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import kotlin.math.abs

/**
 * Fling for a view that scrolls its own content by offsets: it tracks the finger's velocity from
 * the touch events it is handed, and after a drag ([settle]) keeps moving the offsets within the
 * bounds, reporting each frame's offsets to the scroll listener until the fling ends.
 */
class GestureHelper(private val view: View) {

    private val scroller = OverScroller(view.context)
    private val configuration = ViewConfiguration.get(view.context)
    private var velocityTracker: VelocityTracker? = null

    private var minX = 0
    private var maxX = 0
    private var minY = 0
    private var maxY = 0

    private var onScroll: ((x: Int, y: Int) -> Unit)? = null
    private var onFinished: (() -> Unit)? = null

    private val flingFrame = object : Runnable {
        override fun run() {
            if (scroller.computeScrollOffset()) {
                onScroll?.invoke(scroller.currX, scroller.currY)
                view.postOnAnimation(this)
            } else {
                onFinished?.invoke()
            }
        }
    }

    /** [onScroll] gets the offsets of each fling frame, [onFinished] runs when a fling ends. */
    fun setScrollListener(onScroll: (x: Int, y: Int) -> Unit, onFinished: () -> Unit) {
        this.onScroll = onScroll
        this.onFinished = onFinished
    }

    /** The range a fling keeps the offsets in. */
    fun setBounds(minX: Int, maxX: Int, minY: Int, maxY: Int) {
        this.minX = minX
        this.maxX = maxX
        this.minY = minY
        this.maxY = maxY
    }

    /** Feeds a touch event to the velocity tracker; a new touch stops a running fling. */
    fun handleTouch(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            stopFling()
            velocityTracker?.clear()
        }
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
    }

    /** At the end of a drag that left the offsets at ([startX], [startY]): flings on when the finger was fast enough. */
    fun settle(startX: Int, startY: Int) {
        val tracker = velocityTracker ?: return
        tracker.computeCurrentVelocity(1000, configuration.scaledMaximumFlingVelocity.toFloat())
        val velocityX = tracker.xVelocity.toInt()
        val velocityY = tracker.yVelocity.toInt()
        releaseTracker()
        val minVelocity = configuration.scaledMinimumFlingVelocity
        if (abs(velocityX) < minVelocity && abs(velocityY) < minVelocity) return
        stopFling()
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
        view.postOnAnimation(flingFrame)
    }

    /** Stops a running fling and forgets the tracked touches (a tap). */
    fun cancel() {
        stopFling()
        releaseTracker()
    }

    /** As [cancel], when the content changes under the offsets. */
    fun reset() = cancel()

    private fun stopFling() {
        scroller.forceFinished(true)
        view.removeCallbacks(flingFrame)
    }

    private fun releaseTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
