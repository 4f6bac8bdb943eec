package fragmentext

import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Colours the host window's status bar. */
fun Fragment.setStatusBarColor(@ColorRes colorRes: Int) {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
}

/** Runs [action] instead of the default back handling while this fragment's view is alive. */
fun Fragment.onBackPressed(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
}
