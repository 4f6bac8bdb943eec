package ext

import androidx.fragment.app.Fragment
import binding.showToastFromFragment

/** Shows the text as a toast from this fragment (the account screens' messages). */
fun Fragment.showMessage(message: String) = showToastFromFragment(this, message)
