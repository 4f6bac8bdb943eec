package ui

import android.graphics.Color
import android.view.View
import android.view.Window

/**
 * Lets a screen draw its content under a transparent status bar while it is shown
 * (AccountCancellationFragment's web page) and puts the window back as it was afterwards.
 */
class WindowHelper(private val window: Window, private val contentView: View?) {

    /** The status bar colour and content top padding before the switch; null while not switched. */
    private var saved: Pair<Int, Int>? = null

    @Suppress("DEPRECATION")
    fun setFullscreenStatusBar(fullscreen: Boolean) {
        if (fullscreen) {
            if (saved == null) saved = window.statusBarColor to (contentView?.paddingTop ?: 0)
            window.statusBarColor = Color.TRANSPARENT
            contentView?.let { it.setPadding(it.paddingLeft, 0, it.paddingRight, it.paddingBottom) }
        } else {
            val (color, top) = saved ?: return
            window.statusBarColor = color
            contentView?.let { it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom) }
            saved = null
        }
    }
}
