@file:JvmName("LayerClickAdapterKt")

package layer

import android.view.View

/**
 * Binding adapter that FragmentEditProfileBinding calls to size the nickname input: sets the
 * view's layout width in pixels.
 */
fun setWidth(view: View, width: Int) {
    val params = view.layoutParams ?: return
    params.width = width
    view.layoutParams = params
}
