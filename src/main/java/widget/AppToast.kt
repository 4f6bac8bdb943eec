package widget

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * A short toast of a string resource.
 */
object AppToast {

    @JvmStatic
    fun show(context: Context, @StringRes resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
