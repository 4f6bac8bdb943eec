/*
 * Lets a caller consume any touch event before the layout or its children see it: when the
 * listener passed to setInterceptListener returns true, normal dispatch is skipped.
 */
package com.dorratec.vega.studio.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private var interceptListener: ((MotionEvent) -> Boolean)? = null
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // With no listener set, the result counts as false.
        return if (interceptListener?.run {this(ev)} == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    fun setInterceptListener(listener: (MotionEvent) -> Boolean) {
        interceptListener = listener
    }
}
