/*
 * Forwards a click to onViewClick only when ClickUtils.isFastClick(500) returns false.
 */
package binding

import android.view.View
import com.dorratec.common.util.ClickUtils

abstract class ActionListener(id: Int = 0) : View.OnClickListener {
    abstract fun onViewClick(v: View)
    override fun onClick(v: View) {
        if (!ClickUtils.isFastClick(500)) {
            onViewClick(v)
        }
    }
}
