package toast

import androidx.fragment.app.Fragment
import binding.showToastFromFragment

/** A short toast of this fragment's message (TeamMemberManagerFragment). */
fun Fragment.showShortToast(message: String) = showToastFromFragment(this, message)
