/*
 * Shows an options dialog for a single Studio, passed in through the arguments by newInstance,
 * with its tag colour, share state and creation time. onViewCreated binds the studio and a
 * ClickProxy into the layout, then initViews fills the colour tag list and the share and date
 * views. ClickProxy holds the actions the layout triggers: delete, rename, open share-to-team and
 * create or revoke a temporary share code, each handed to StudioListViewModel. Share and edit
 * first check the network and the account state from MainViewModel, and every child dialog is
 * shown on childFragmentManager so that closing it can also close this fragment.
 */
package com.dorratec.vega.studio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import statistics.StatisticsManager
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import app.core.AppContextHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StudioOptionsBinding
import app.flow.extension.BundleUtils
import com.dorratec.vega.util.showToast
import com.dorratec.common.util.NetworkUtils
import com.dorratec.common.util.ToastUtil as ToastUtils
import com.dorratec.statistics.entity.EventEntity
import com.dorratec.vega.MainViewModel
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.entity.TagEntity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.team.bean.request.ShareCode
import com.dorratec.vega.home.NavHomeDirections
import com.dorratec.vega.me.account.AccountFragment
import com.dorratec.vega.util.formatDate
import com.dorratec.vega.util.formatIsoTime
import com.dorratec.vega.util.isWithinOneHour
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetStudioDialogFragment : Hilt_ResetStudioDialogFragment<StudioOptionsBinding>() {

    /**
     * Adapter for the colour picker; it gets its items from tagList through setList at the end of
     * initViews.
     */
    private var tagAdapter = TagListAdapter()

    /**
     * Backing list for the picker, one TagEntity per preset colour, whose select flags mark the
     * studio's current tag.
     */
    private val tagList = mutableListOf<TagEntity>()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The !! makes a missing or wrongly typed argument throw, so the fragment must be created
     * through newInstance.
     */
    private fun readStudio(): Studio =
        BundleUtils.getParcelableCompat(requireArguments(), ARG_STUDIO, Studio::class.java)!!

    private val studioListViewModel: StudioListViewModel by activityViewModels()

    /**
     * Lazy, so the arguments are read on first use in onViewCreated, once the fragment has them.
     */
    private val studio: Studio by lazy { readStudio() }

    override fun getLayoutId(): Int = R.layout.studio_options

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout calls ClickProxy methods directly, and binding.studio gives it the studio to
        // pass into them.
        binding.resetAction = ClickProxy()
        binding.studio = studio
        initViews()
    }

    private fun initViews() {

        // Each preset colour becomes one entry with an empty second field, in the provider's
        // order.
        PresetColorsProvider.INSTANCE.colors.forEach {
            tagList.add(TagEntity(it, ""))
        }



        // A click selects only the tapped entry, saves that entry's colour as the studio's tag and
        // closes the dialog right away.
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in tagList.indices) {
                tagList[i].select = i == position
            }
            studioListViewModel.updateTag(studio, tagAdapter.data[position])
            dismissAllowingStateLoss()
        }
        binding.tagList.adapter = tagAdapter
        // The "sharing" icon needs both conditions: a non-zero share code and a share time
        // within the last hour, as the share action tests.
        if (studio.shareCode != 0 && isWithinOneHour(studio.shareTime)) {
            binding.shareImage.setImageResource(R.drawable.ic_studio_sharing)
            binding.shareText.text = getString(R.string.studio_sharing)
        } else {
            binding.shareImage.setImageResource(R.drawable.ic_studio_ixvetec)
            binding.shareText.text = getString(R.string.studio_ixvetec)
        }

        // The creation time is formatted with a pattern taken from string resources and then
        // inserted into the label template.
        binding.createTimeText.text = getString(
            R.string.studio_create_time,
            formatDate(studio.time, getString(R.string.studio_create_time_pattern))
        )
        binding.tagView.setBgColor(studio.tag.color.toColor())
        // Marks every entry whose colour equals the studio's tag colour; if no preset matches,
        // nothing is shown as selected.
        for (i in tagList.indices) {
            tagList[i].select = tagList[i].color == studio.tag.color
        }
        tagAdapter.setList(tagList)

    }



    companion object {
        private const val GONE_VISIBILITY = View.GONE
        const val ARG_STUDIO = "studio"
        /**
         * Puts the studio in the arguments bundle under ARG_STUDIO, where readStudio looks for it.
         */
        fun newInstance(studio: Studio): ResetStudioDialogFragment {
            return ResetStudioDialogFragment().apply {
                arguments = bundleOf(ARG_STUDIO to studio)
            }
        }
    }

    inner class ClickProxy {
        /**
         * Hides this dialog's content so only the confirmation is visible; dismissListener then
         * closes this fragment, so the hidden dialog is not left open.
         */
        fun showDeleteDialog(studio: Studio) {
            binding.root.visibility = GONE_VISIBILITY
            val builder = ConfirmDialog.Builder(requireContext())
            builder.configure(
                getString(R.string.studio_delete_title),
                confirmText = getString(R.string.delete),
                cancelText = getString(R.string.cancel),
                positiveColor = ContextCompat.getColor(requireContext(), R.color.delete_button),
                onConfirm = {
                        dialog, _ ->
                    studioListViewModel.deleteStudio(studio)
                    showToast(getString(R.string.delete_success))
                    dialog.dismissAllowingStateLoss()
                },
                onCancel = { dialog, _ -> dialog.dismiss() },
                dismissListener = {
                    dismissAllowingStateLoss()
                }
            )
            builder.show(childFragmentManager)
        }


        /**
         * Opens share-to-team only for a logged-in user who has a network connection. A null or
         * any non-LOGIN state other than OFFLINE_ED closes the dialog and goes to the account
         * screen.
         */
        fun editStudio(studio: Studio) {
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
                showToast(getString(R.string.network_unavailable))
                return
            }
            // Offline accounts get a dialog that cannot be cancelled; its confirm button only
            // closes it, while the cancel button, labelled as login, goes to the account screen.
            if (mainViewModel.accountStateLiveData.value == AccountState.OFFLINE_ED) {
                val builder = ConfirmDialog.Builder(requireContext())
                builder.configure(
                    getString(R.string.account_offline_title),
                    confirmText = getString(R.string.account_offline_cancel),
                    cancelText = getString(R.string.account_login),
                    onConfirm = { dialog, _ -> dialog.dismiss() },
                    onCancel = {
                            dialog, _ ->
                        dialog.dismiss()
                        AccountFragment.navigateToAccount(findNavController())
                    },
                    cancelable = false)
                builder.show(childFragmentManager)
                return
            } else if (mainViewModel.accountStateLiveData.value != AccountState.LOGIN) {
                dismiss()
                AccountFragment.navigateToAccount(findNavController())
                return
            }

            // Navigation happens before dismiss, while the fragment can still reach its
            // NavController.
            findNavController().navigate(NavHomeDirections.actionToShareToTeam(studio))
            dismiss()
        }


        /**
         * The input starts with the given name, but the rename is always applied to this
         * fragment's own studio.
         */
        fun showRenameDialog(name: String) {
            binding.root.visibility = GONE_VISIBILITY
            val builder = InputDialog.Builder(requireContext())
            builder.configure(
                getString(R.string.studio_rename_title), getString(R.string.studio_rename_hint),
                text = name, onCancelClick = { dialog, _ ->
                    dialog.dismissAllowingStateLoss()
                },
                onConfirmClick = { dialog, _, result ->
                    studioListViewModel.renameStudio(studio, result)
                    dialog.dismissAllowingStateLoss()
                },
                onDismiss = { dismissAllowingStateLoss() })
            builder.show(childFragmentManager)
        }

        /**
         * Creates or revokes a temporary share code, behind the same network and account checks as
         * editStudio. The if/else chain ends the no-network case without a return.
         */
        fun shareTemporaryStudio(studio: Studio) {
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
                showToast(getString(R.string.network_unavailable))
            } else if (mainViewModel.accountStateLiveData.value == AccountState.OFFLINE_ED) {
                val builder = ConfirmDialog.Builder(requireContext())
                builder.configure(
                    getString(R.string.account_offline_title),
                    confirmText = getString(R.string.account_offline_cancel),
                    cancelText = getString(R.string.account_login),
                    onConfirm = { dialog, _ -> dialog.dismiss() },
                    onCancel = {
                            dialog, _ ->
                        dialog.dismiss()
                        AccountFragment.navigateToAccount(findNavController())
                    },
                    cancelable = false)
                builder.show(childFragmentManager)
                return
            } else if (mainViewModel.accountStateLiveData.value != AccountState.LOGIN) {
                dismiss()
                AccountFragment.navigateToAccount(findNavController())
                return
            } else {
                // Same test as in initViews. For example, shareCode 0 always counts as not shared,
                // and a non-zero code whose shareTime is two hours old also counts as not shared,
                // so a new code is requested.
                if (studio.shareCode != 0 && isWithinOneHour(studio.shareTime)) {
                    // The studio is still shared: offer to revoke the share code
                    val builder = ConfirmDialog.Builder(requireContext())
                    builder.configure(
                        getString(R.string.share_stop_title),
                        confirmText = getString(R.string.share_stop_confirm),
                        cancelText = getString(R.string.share_stop_cancel),
                        positiveColor = ContextCompat.getColor(requireContext(), R.color.stop_share_button),
                        onConfirm = {
                                dialog, _ ->
                            lifecycleScope.launch {
                                // Revocation only goes ahead if checkStudioKey confirms the
                                // studio; then the code is set to 0 and stamped with the current
                                // time. Both outcomes close the confirmation and this dialog.
                                if (studioListViewModel.checkStudioKey(studio)) {
                                    studioListViewModel.updateShareCode(studio, ShareCode(0, formatIsoTime(System.currentTimeMillis())))
                                    ToastUtils.show(getString(R.string.share_stop_success))
                                    dialog.dismissAllowingStateLoss()
                                    dismissAllowingStateLoss()
                                } else {
                                    ToastUtils.show(getString(R.string.share_stop_failed))
                                    dialog.dismissAllowingStateLoss()
                                    dismissAllowingStateLoss()
                                }
                            }
                        }, onCancel = { _, _ -> }
                    )
                    builder.show(childFragmentManager)
                    return
                } else {
                    // Runs in the fragment's lifecycleScope, so the request is cancelled if the
                    // fragment is destroyed before it returns.
                    lifecycleScope.launch {
                        val temporaryShareCodeResponse =
                            studioListViewModel.requestShareCode(studio)
                        // A missing response and a returned code of 0 are both treated as failure,
                        // which matches 0 meaning "not shared" above.
                        if (temporaryShareCodeResponse == null || temporaryShareCodeResponse.code.shareCode == 0) {
                            ToastUtils.show(getString(R.string.share_code_failed))
                            dismiss()
                        } else {
                            ToastUtils.show(getString(R.string.share_code_success))
                            // The new code is stored on the studio, so the next time the dialog
                            // opens it shows the sharing state.
                            studioListViewModel.updateShareCode(
                                studio,
                                temporaryShareCodeResponse.code
                            )
                            // The statistics event records the studio key and the new code as
                            // strings, plus the fixed integers 0 and 1.
                            val eventEntity = EventEntity()
                            eventEntity.eventType = "vega_scene_share"
                            eventEntity.addStringParams("p_str1", studio.key)
                            eventEntity.addStringParams(
                                "p_str2",
                                temporaryShareCodeResponse.code.shareCode.toString()
                            )
                            eventEntity.addIntegerParams(
                                "p_int1", 0
                            )
                            eventEntity.addIntegerParams(
                                "p_int2", 1
                            )
                            StatisticsManager.getInstance().report(eventEntity)
                            dismiss()
                        }
                    }

                }
            }

        }
    }
}
