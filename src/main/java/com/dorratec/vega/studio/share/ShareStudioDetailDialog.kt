/*
 * A bottom sheet that shows a studio taken from navigation arguments and lets the user stop
 * sharing it. Tapping the delete area first checks the activity-scoped view model for offline
 * state. If offline, it asks the user to log in; otherwise it asks them to confirm quitting.
 * Confirming calls the repository's quitShare in the fragment's lifecycle scope and shows a toast
 * with the outcome. It then closes both the confirmation and this sheet.
 */
package com.dorratec.vega.studio.share

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.StudioItemBinding3
import com.dorratec.vega.studio.share.ShareStudioDetailDialogArgs as ShareStudioDetailArgs
import com.dorratec.vega.util.showToast
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.me.account.AccountFragment
import com.dorratec.vega.preset.resolveColor
import kotlinx.coroutines.launch

class ShareStudioDetailDialog : BaseBottomDialogFragment<StudioItemBinding3>() {

    /**
     * Scoped to the host activity, so this sheet shares one instance with the activity's other
     * fragments.
     */
    private val viewModel by activityViewModels<ShareStudioViewModel>()

    private val args by navArgs<ShareStudioDetailArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val studio = args.studio
        binding.studio = studio
        binding.tagView.setBgColor(studio.tag.color.toColor())
        // Despite the view's name, this area starts the quit-share flow, not a local delete.
        binding.deleteLayout.setOnClickListener { onShareClick(studio) }
    }

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.STUDIO_ITEM
    }

    /**
     * Returns true once the login prompt is shown, so the caller stops. The prompt is not
     * cancelable, so only confirm (go to the account screen) or cancel (close this sheet) ends it.
     */
    private fun showLoginRequiredIfNeeded(): Boolean {
        if (viewModel.isOffline()) {
            val builder = ConfirmDialog.Builder(requireContext())
            builder.configure(
                getString(AppResources.StringIds.login_required_title),
                message = getString(AppResources.StringIds.login_required_message),
                confirmText = getString(AppResources.StringIds.login_required_ok),
                onConfirm = { _, _ ->
                    navigateToAccount()
                },
                onCancel = { _, _ ->
                    dismiss()
                },
                cancelable = false
            )
            // Showing it on childFragmentManager nests the prompt under this fragment.
            builder.show(childFragmentManager)
            return true
        }
        return false
    }

    private fun navigateToAccount() {
        dismiss()
        AccountFragment.navigateToAccount(findNavController())
    }

    private fun onShareClick(studio: Studio) {
        if (showLoginRequiredIfNeeded()) {
            return
        }
        val builder = ConfirmDialog.Builder(requireContext())
        builder.configure(
            title = getString(AppResources.StringIds.quit_share_title),
            positiveColor = requireContext().resolveColor(AppResources.ColorRes.quit_share_confirm),
            message = getString(AppResources.StringIds.quit_share_message),
            confirmText = getString(AppResources.StringIds.quit_share_confirm),
            onConfirm = { dialog, _ ->
                quitShare(studio, dialog)
            },
            onCancel = { dialog, _ ->
                cancelDialog(dialog)
            })
        builder.show(childFragmentManager)
        // Hide this sheet while the confirmation is shown
        binding.root.isGone = true
    }

    /**
     * The repository call suspends inside lifecycleScope. showLoading is called only on success.
     * Either way, both dialogs close after the call returns.
     */
    private fun quitShare(studio: Studio, dialog: ConfirmDialog) {
        lifecycleScope.launch {
            if (viewModel.repository.quitShare(studio.key)) {
                viewModel.showLoading()
                showToast(getString(AppResources.StringIds.quit_share_success))
            } else {
                showToast(getString(AppResources.StringIds.quit_share_failed))
            }
            dialog.dismiss()
            dismiss()
        }
    }

    /**
     * This sheet closes as well, because its root was hidden when the confirmation opened and
     * nothing shows it again.
     */
    private fun cancelDialog(dialog: ConfirmDialog) {
        dialog.dismiss()
        dismiss()
    }
}
