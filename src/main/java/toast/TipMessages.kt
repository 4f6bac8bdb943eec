package toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import binding.showToastResourceFromFragment

/** Shows the tip as a toast from this fragment (AllPresetFragment's select-all and delete results). */
fun Fragment.messageOfTip(@StringRes message: Int) = showToastResourceFromFragment(this, message)
