package ext

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import binding.showToastResourceFromFragment

/** Shows the string as a toast from this fragment, as PresetOptionDialog reports its results. */
fun Fragment.showMessage(@StringRes message: Int) = showToastResourceFromFragment(this, message)

/** Closes a bottom sheet as BaseDialogFragment.dismissDialog closes a dialog. */
fun DialogFragment.dismissDialog() = dismiss()
