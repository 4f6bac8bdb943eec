/*
 * Moves the content and the header by one pull offset in pixels. Touch handling grows the offset
 * while dragging, animateTo eases it to the trigger distance or back to 0, and moveTo turns it
 * into translations of every child. startRefresh and stopRefreshing switch the refreshing flag,
 * which also blocks touch pulls, and a posted timeout ends a refresh that is not stopped. Touches
 * are ignored until setHeader has been called.
 */
package com.dorratec.vega.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import model.RefreshHeader

/**
 * Pull-to-refresh container: a drag down while the content is at its top pulls the header (a
 * [RefreshHeader] view) in; released past its trigger distance, the layout refreshes and calls the
 * refresh listener until stopRefreshing or the header's timeout. setRefreshing(true) from code only
 * shows the header refreshing; it does not call the listener.
 */
class RefreshLoadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var header: RefreshHeader? = null
    private var headerView: View? = null
    private var refreshListener: ((RefreshLoadingLayout) -> Unit)? = null
    private var refreshEnable = true
    private var refreshing = false
    /**
     * Current pull distance in pixels; 0 while the header is out of view.
     */
    private var offset = 0
    private var lastY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var animator: ValueAnimator? = null
    /**
     * Runs after the header's timeout; a refresh still running then ends as failed, so onComplete
     * gets false.
     */
    private val timeoutRunnable = Runnable {
        if (refreshing) {
            header?.onTimeout(this)
            stopRefreshing(false)
        }
    }

    fun setHeader(header: RefreshHeader) {
        // Only one header is kept: any previous one is removed before the new one is added as the
        // last child.
        headerView?.let { removeView(it) }
        this.header = header
        val view = header as View
        headerView = view
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Places the new header at the current offset; its height is still 0 here, so onLayout
        // repeats this once it is measured.
        moveTo(offset)
    }

    fun setRefreshListener(listener: (RefreshLoadingLayout) -> Unit) {
        refreshListener = listener
    }

    fun setRefreshEnable(enable: Boolean) {
        refreshEnable = enable
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) startRefresh(false) else stopRefreshing(true)
    }

    fun finishRefresh(isSuccess: Boolean) = stopRefreshing(isSuccess)

    fun stopRefreshing(isSuccess: Boolean) {
        // Repeated calls do nothing, so onComplete runs once per refresh.
        if (!refreshing) return
        refreshing = false
        removeCallbacks(timeoutRunnable)
        header?.onComplete(this, isSuccess)
        // The header shows its result for getCompleteDelay ms (0 without a header) before sliding
        // back and resetting.
        postDelayed({ animateTo(0) { header?.onReset(this) } }, header?.getCompleteDelay() ?: 0L)
    }

    private fun startRefresh(pulled: Boolean) {
        val header = header ?: return
        if (refreshing) return
        refreshing = true
        animateTo(header.getTriggerDistance(), null)
        header.onRefreshing(this)
        // stopRefreshing removes this callback; if it is still pending when the timeout passes,
        // the refresh ends on timeout.
        postDelayed(timeoutRunnable, header.getTimeout())
        // The listener runs after the start delay, and only if the refresh was not stopped in the
        // meantime.
        if (pulled) postDelayed({ if (refreshing) refreshListener?.invoke(this) }, header.getStartDelay())
    }

    /**
     * The first child that is not the header, or null when there is none.
     */
    private fun content(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== headerView }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!refreshEnable || refreshing || header == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y
            // Takes the gesture only after a downward move past the touch slop while the content
            // cannot scroll further up, or when there is no content; lastY restarts there, so the
            // pull starts from 0 travel.
            MotionEvent.ACTION_MOVE -> if (ev.y - lastY > touchSlop && content()?.canScrollVertically(-1) != true) {
                lastY = ev.y
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val header = header ?: return false
        if (!refreshEnable || refreshing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            // Example: offset 40 and a 30 px downward move give 40 + 15 = 55; moving up shrinks
            // the offset, which never goes below 0 or above the header's maximum drag height.
            MotionEvent.ACTION_MOVE -> {
                // Half the finger's travel, so the pull feels resisted.
                moveTo((offset + (event.y - lastY) / 2).toInt().coerceIn(0, header.getMaxDragHeight()))
                lastY = event.y
                val trigger = header.getTriggerDistance()
                // Progress is offset over trigger, e.g. 55 / 110 = 0.5; a trigger of 0 reports 0.
                header.onMove(this, offset, if (trigger > 0) offset.toFloat() / trigger else 0f, true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                header.onRelease(this)
                // Refreshes only when the trigger distance is at least 1 and the pull has reached
                // it; otherwise the header slides back and resets.
                if (header.getTriggerDistance() in 1..offset) startRefresh(true)
                else animateTo(0) { header.onReset(this) }
            }
        }
        return true
    }

    private fun moveTo(newOffset: Int) {
        offset = newOffset
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The header sits its own height above the offset, so at 0 it is just out of view and
            // its bottom edge follows the pull; other children move down by the full offset.
            child.translationY = if (child === headerView) (offset - child.height).toFloat() else offset.toFloat()
        }
    }

    private fun animateTo(target: Int, end: (() -> Unit)?) {
        // Cancelling ends the earlier animation, which also runs its end callback, before the new
        // one starts from the current offset.
        animator?.cancel()
        animator = ValueAnimator.ofInt(offset, target).setDuration(200).apply {
            addUpdateListener { moveTo(it.animatedValue as Int) }
            if (end != null) addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = end()
            })
            start()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reapplies the translations with the heights just measured, because the header's
        // translation depends on its height.
        moveTo(offset)
    }
}
