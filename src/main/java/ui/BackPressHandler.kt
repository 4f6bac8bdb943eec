package ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Hands the system back press to [onBack] while the fragment is at least started.
 */
object BackPressHandler {

    fun register(fragment: Fragment, onBack: () -> Unit) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        })
    }
}
