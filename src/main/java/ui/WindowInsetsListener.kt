/*
 * Forwards each platform insets dispatch to BaseBottomDialogFragment.applyBottomInset with the
 * padding box, target view and fragment, and returns the insets unchanged.
 */
package ui

import android.view.View
import android.view.WindowInsets
import com.dorratec.vega.base.BaseBottomDialogFragment
import kotlin.jvm.internal.Ref

class WindowInsetsListener(private val paddingRef: Ref.IntRef,private val view: View,private val fragment: BaseBottomDialogFragment): View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsets
    ): WindowInsets {
        BaseBottomDialogFragment.applyBottomInset(paddingRef, view, fragment, v, insets)
        return insets
    }

}
