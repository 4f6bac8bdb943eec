/*
 * Gives haptic feedback through performHaptic, then calls onViewClick; the final onClick keeps
 * that order.
 */
package binding

import android.view.View
import com.dorratec.vega.util.performHaptic

abstract class HapticClickListener(id: Int = 0) : View.OnClickListener {
    abstract fun onViewClick(v: View)
    final override fun onClick(v: View) {
        v.performHaptic()
        onViewClick(v)
    }
}
