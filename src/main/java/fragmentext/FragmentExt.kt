package fragmentext

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/** Runs [action] instead of the default back handling while this fragment's view is alive. */
fun Fragment.onBackPressed(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
}
