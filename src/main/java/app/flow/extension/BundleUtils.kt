/*
 * Reads a typed Parcelable from a Bundle on any Android version, and the object's two methods only
 * forward to the top-level function.
 */
package app.flow.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? {
    // API 33 and up use the class-checked getter, while older releases read an untyped Parcelable
    // and cast it unchecked, so a wrong type can surface later in the caller as a
    // ClassCastException.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return bundle.getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        return bundle.getParcelable<Parcelable>(key) as T?
    }
}

/** The typed Bundle reads the fragments call as BundleUtils.getParcelable / getParcelableCompat. */
object BundleUtils {
    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = getParcelableCompat(bundle, key, clazz)

    fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        app.flow.extension.getParcelableCompat(bundle, key, clazz)
}
