package ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Paints the host activity's status bar with [colorRes] while this screen shows (MainActivity
 * starts it transparent); a fragment not attached to an activity changes nothing.
 */
fun Fragment.setStatusBarColor(@ColorRes colorRes: Int) {
    val window = activity?.window ?: return
    window.statusBarColor = ContextCompat.getColor(window.context, colorRes)
}

/** [setStatusBarColor] in function form. */
@JvmName("setFragmentStatusBarColor")
fun setStatusBarColor(fragment: Fragment, @ColorRes colorRes: Int) = fragment.setStatusBarColor(colorRes)

/** [setStatusBarColor] as StatusBarUtils.setStatusBarColor(fragment, colorRes). */
object StatusBarUtils {
    @JvmStatic
    fun setStatusBarColor(fragment: Fragment, @ColorRes colorRes: Int) = fragment.setStatusBarColor(colorRes)
}
