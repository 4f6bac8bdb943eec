package helper

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import fragmentext.onBackPressed
import ui.setStatusBarColor

/** Screen helpers for fragments, in the static form the upgrade screen calls them. */
object FragmentHelper {
    fun setStatusBarColor(fragment: Fragment, @ColorRes colorRes: Int) = fragment.setStatusBarColor(colorRes)

    fun setOnBackPressed(fragment: Fragment, action: () -> Unit) = fragment.onBackPressed(action)
}
