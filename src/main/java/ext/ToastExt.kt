package ext

import androidx.fragment.app.Fragment

/** A toast of this fragment's message (TeamMemberStudioOperateDialog); binding.showToastFromFragment does the work. */
fun Fragment.showToastFromFragment(message: String) = binding.showToastFromFragment(this, message)
