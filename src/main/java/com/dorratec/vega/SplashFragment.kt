/*
 * On creation, reads the target page and an optional message resource from an activity-scoped
 * SplashViewModel. A MAIN page with a message shows a confirm-only dialog whose confirm closes the
 * task. Otherwise the fragment navigates to the privacy, guide or main destination.
 */
package com.dorratec.vega

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dorratec.vega.common.dialog.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SimpleLayoutBinding

@AndroidEntryPoint
class SplashFragment : InjectableFragment<SimpleLayoutBinding>() {

    /**
     * The ViewModel is scoped to the activity, so its page and text are shared with that activity.
     */
    private val viewModel by activityViewModels<SplashViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.simple_layout
    }


    private fun exitApp(dialog: ConfirmDialog) {
        dialog.dismiss()
        // finishAffinity finishes this activity and the ones below it in the task.
        requireActivity().finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val page = this.viewModel.page
        val textResId = this.viewModel.textResId.value
        // A MAIN page with a null textResId skips the dialog and navigates to main.
        if (page === SplashViewModel.Page.MAIN && textResId != null) {
            val builder = ConfirmDialog.Builder(requireContext())
            val message = getString(textResId)
            builder
                .configure(
                    message,
                    onConfirm = { dialog, _ -> exitApp(dialog) },
                    hideCancel = true
                )
            builder.show(childFragmentManager)
        } else {
            // The when covers every Page value, so no else branch is needed.
            val action = when (page) {
                SplashViewModel.Page.PRIVACY -> {
                    NavigationActions.privacyDirections()
                }

                SplashViewModel.Page.GUIDE -> {
                    NavigationActions.guideDirections()
                }

                SplashViewModel.Page.MAIN -> {
                    NavigationActions.mainDirections()
                }
            }

            findNavController().navigate(action)
        }
    }

}
