package com.dorratec.vega.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that reports each scroll of its content, so a terms page can tell when it was read to
 * the end.
 */
class ScrollWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    interface OnCustomScrollChangeListener {
        fun onCustomScrollChange(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int)
    }

    private var onCustomScrollChangeListener: OnCustomScrollChangeListener? = null

    fun setOnCustomScrollChangeListener(listener: OnCustomScrollChangeListener?) {
        onCustomScrollChangeListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onCustomScrollChangeListener?.onCustomScrollChange(l, t, oldl, oldt)
    }
}
