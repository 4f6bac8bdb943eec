/*
 * Hands each window-insets dispatch to FragmentExt.applyWindowInsets with the shared flag
 * reference, fragment and callback, then returns the same insets it received.
 */
package ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.i_2
import kotlin.jvm.internal.Ref

class FragmentInsetsListener(private val flagRef: Ref.BooleanRef,  private val fragment: i_2,  private val callback: FragmentExt.InsetsCallback): OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        FragmentExt.applyWindowInsets(flagRef, fragment, callback, v, insets)
        return insets
    }
}
