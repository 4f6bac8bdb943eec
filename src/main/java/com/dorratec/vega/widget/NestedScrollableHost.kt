/*
 * Decides, for each touch event the host intercepts, whether the nearest ancestor ViewPager2 may
 * take the gesture away from the host's first child. onInterceptTouchEvent passes every event to
 * updateParentIntercept. That method finds the ancestor pager and returns early unless the child
 * can scroll along the pager's axis. It then records the down point and, on moves, compares the
 * weighted displacement against the touch slop. The host only toggles
 * requestDisallowInterceptTouchEvent on its direct parent, and it returns the FrameLayout's
 * default result.
 */
package com.dorratec.vega.widget

/**
 * 可以在用ViewPager2套用ViewPager2控制滑动时触发嵌套滑动
 */
class NestedScrollableHost : android.widget.FrameLayout {

    /**
     * System touch slop in pixels, read once at construction; moves shorter than this are ignored.
     */
    private var touchSlop = android.view.ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Coordinates of the last ACTION_DOWN; they are the origin for the move deltas.
     */
    private var downX = 0f
    private var downY = 0f

    constructor(context: android.content.Context) : super(context)

    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : super(context, attrs)

    /**
     * Only the first child is consulted; with no children every canScroll check is false.
     */
    private val child: android.view.View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * direction is a finger delta, so its sign is negated to get the View scroll direction: a
     * rightward drag with dx = +30 asks canScrollHorizontally(-1). Any orientation other than the
     * two pager constants throws.
     */
    private fun canScroll(orientation: Int, direction: Float): Boolean {
        val scrollDirection = -Math.signum(direction).toInt()
        return when (orientation) {
            androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL ->
                child?.canScrollHorizontally(scrollDirection) ?: false
            androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL ->
                child?.canScrollVertically(scrollDirection) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun updateParentIntercept(event: android.view.MotionEvent) {
        // Without a ViewPager2 ancestor the event is left untouched.
        val parentTp = parentViewPager ?: return
        val orientation = parentTp.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
            return
        }

        when (event.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Parents are blocked at once on down, so the pager cannot claim the gesture
                // before its direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            android.view.MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                val dy = event.y - downY
                // LinearLayout.HORIZONTAL and ViewPager2.ORIENTATION_HORIZONTAL are both 0, so
                // this tests the pager's orientation.
                val isVpHorizontal = orientation == android.widget.LinearLayout.HORIZONTAL

                // Movement along the pager's axis counts only half
                val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f
                // Example for a horizontal pager with a slop of 16: dx = 20 and dy = 12 give 10
                // and 12, so nothing changes yet. dx = 40 and dy = 10 give 20 and 10, so the
                // gesture counts as parallel.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // The test is true when the dominant axis is the pager's cross axis: vertical
                    // for a horizontal pager, or horizontal for a vertical one.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks up the parents until it finds a ViewPager2; it yields null when the chain reaches a
     * parent that is not a View.
     */
    private val parentViewPager: androidx.viewpager2.widget.ViewPager2?
        get() {
            var v: android.view.View? = parent as? android.view.View
            while (v != null && v !is androidx.viewpager2.widget.ViewPager2) {
                v = v.parent as? android.view.View
            }
            return v
        }

    /**
     * Only adjusts the parents' interception flag; the host's own interception is unchanged.
     */
    override fun onInterceptTouchEvent(ev: android.view.MotionEvent): Boolean {
        updateParentIntercept(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
