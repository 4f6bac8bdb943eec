package extensions

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import binding.showToastFromFragment
import binding.showToastResourceFromFragment

/** Toasts of the account screens, shown from the fragment. */
fun Fragment.showToast(message: String) = showToastFromFragment(this, message)

fun Fragment.showToast(@StringRes message: Int) = showToastResourceFromFragment(this, message)

fun Fragment.showMessage(message: String) = showToastFromFragment(this, message)
