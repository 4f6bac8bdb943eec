package toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import binding.showToastFromFragment
import binding.showToastResourceFromFragment

/** Toasts shown from a fragment, by text or by string resource. */
fun showToast(fragment: Fragment, message: String) = showToastFromFragment(fragment, message)

fun showToastRes(fragment: Fragment, @StringRes message: Int) = showToastResourceFromFragment(fragment, message)
