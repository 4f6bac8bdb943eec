/*
 * Shows a bottom sheet with two cards: one opens a text input whose entry is sent to
 * TeamViewModel.searchTeam after a capacity check, and the other opens a code input whose number
 * is sent to TeamViewModel.verifyCode. Both view models are scoped to the activity, so their state
 * and the flags set here are shared with other screens. Opening either input hides this sheet's
 * root view while the child dialog is on screen. Each handled outcome shows a toast and then
 * dismisses the sheet.
 */
package com.dorratec.vega.me.team.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.TeamChoiceBinding
import app.flow.extension.observeFragmentCreated
import binding.FragmentUtils
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.common.dialog.CodeInputDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.team.api.TeamErrorCode
import com.dorratec.vega.me.prime.PrimeTipBottomDialog
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.me.team.TeamViewModel
import com.dorratec.vega.util.showToast
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.core.AppContextHolder
import logging.AppLogger
import androidx.core.content.ContextCompat as ColorCompat

/**
 * 创建/加入团队弹窗
 *
 */
class TeamCreateOrJoinDialog : BaseBottomDialogFragment<TeamChoiceBinding>() {

    /**
     * Shared with the hosting activity, so the team count read here and the flags written after a
     * result reach the activity's other fragments.
     */
    private val teamViewModel by activityViewModels<TeamViewModel>()
    private val primeViewModel by activityViewModels<PrimeViewModel>()

    override fun getLayoutId() = R.layout.team_choice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = binding
        // The create card opens the text-input flow, but only when checkTeamCapacity reports room.
        holder.teamCreateCard.setOnClickListener { showJoinInputDialog() }
        holder.teamJoinCard.setOnClickListener { showScanCodeDialog(holder) }
        holder.apply {
            // 有网络时加载团队信息，并展示团队数量文案
            if (NetworkUtils.isNetworkConnected(requireContext()))
                teamViewModel.loadTeamContent()

            // Recomputes the hint whenever either the team count or the scene count emits, so the
            // text follows both values; each emission formats the string with both numbers.
            teamViewModel.teamMemberCountFlow
                .combine(primeViewModel.getSceneCountFlow()) { teamSize, sceneCount ->
                    getString(R.string.string_team_need_prime_hint, teamSize, sceneCount)
                }
                .observeFragmentCreated(this@TeamCreateOrJoinDialog) { text ->
                    binding.createTeamText.text = text
                }
        }
    }

    private fun showJoinInputDialog(){
        //创建前，检测团队数量是否已达上限
        AppLogger.d("创建团队：team size = %s",teamViewModel.teamMemberCountFlow.value)
        // checkTeamCapacity shows its own prime tip or toast when full, so this method only
        // handles the case where there is room.
        if (!checkTeamCapacity()) {
            val inputDialogBuilder = InputDialog.Builder(requireContext())

            inputDialogBuilder.configure(
                title = getString(R.string.string_team_notification_title),
                hint = getString(R.string.string_team_notification_suffix),
                maxLength = 60,
                message = getString(R.string.string_team_notification_content),
                confirmText = getString(R.string.string_team_notification_positive_button),
                cancelColor = ColorCompat.getColor(requireContext(), R.color.colorHintText),
                onCancelClick = { inputDialog, view -> dismissJoinInput(inputDialog, view) },
                onConfirmClick = { inputDialog, view, code ->
                    onJoinInputConfirm(inputDialog, view,code)
                }
            )
            inputDialogBuilder.show(childFragmentManager)
            binding.root.visibility = View.GONE // Hide this dialog when showing the input dialog
        }
    }

    /**
     * Returns true when full, e.g. a team count of 3 and a scene count of 3 gives 3 >= 3, so true;
     * a count of 2 gives false.
     */
    fun checkTeamCapacity():Boolean{
            val teamCapacity = teamViewModel.teamMemberCountFlow.value
            val maxCapacity = primeViewModel.getSceneCount()

            if (teamCapacity >= maxCapacity) {
                // Only users who are not prime but are union get the upsell sheet; everyone else
                // gets the full-team toast.
                if (
                    !primeViewModel.isPrime() &&
                    primeViewModel.isUnion()
                ) {
                    val primeTipDialog = PrimeTipBottomDialog.newInstance(
                        getString(R.string.prime_tip_join_team),
                        isRenew = false
                    ).apply {
                        // Closing the tip sheet also closes this dialog, so the user is not left
                        // with a hidden sheet.
                        setDismissListener { dismissDialog() }
                    }
                    primeTipDialog.show(childFragmentManager, "")
                } else {
                    showToast(getString(R.string.string_verify_team_full_tips))
                }
                return true // Full
            }
            return false // Not full
    }

    private fun dismissJoinInput(inputDialog: InputDialog, view: View){
        dismiss()
    }

    private fun dismissDialog(){
        dismiss()

    }

    /**
     * Runs when the text input is confirmed; the network is checked first, and without a
     * connection the sheet closes before any request.
     */
    private fun onJoinInputConfirm(inputDialog: InputDialog, view: View, code: String){
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.getInstance().getContext())) {
            FragmentUtils.toast(this, getString(R.string.string_br_no_internet_connection))
            dismissDialog()
            return
        }

        // An empty code does nothing here, and the sheet stays with its root hidden.
        if (code.isNotEmpty()) {
            lifecycleScope.launch {
                val state = teamViewModel.searchTeam(code)
                // find returns null when no error code matches the returned state, and null falls
                // into the else branch, which reports the team as not found.
                when (
                    TeamErrorCode.values().find {
                        it.code == state
                    }
                ) {
                    TeamErrorCode.SUCCESS -> {
                        // Marks the shared view model before the toast, so observers see the new
                        // state even though this sheet is about to close.
                        teamViewModel.hasShownWindow = true
                        teamViewModel.setRenameSuccess()
                        FragmentUtils.toast(this@TeamCreateOrJoinDialog, getString(R.string.string_team_create_success_tips))
                    }

                    TeamErrorCode.VEGA_TEAM_FULL -> {
                        FragmentUtils.toast(this@TeamCreateOrJoinDialog, getString(R.string.string_verify_team_full_tips))
                    }

                    else -> FragmentUtils.toast(this@TeamCreateOrJoinDialog, getString(R.string.string_join_team_not_found_tips))
                }
                // Runs after every branch, so the sheet closes whatever the result, but only once
                // the suspended request has returned.
                dismissDialog()
            }
        }
    }

    /**
     * The holder passed in is the same binding whose root is hidden once the code dialog is shown.
     */
    private fun showScanCodeDialog(holder: TeamChoiceBinding){
        CodeInputDialog(
            getString(R.string.camera_import_sharing_code),
            CodeInputHandler(this)
        ).show(childFragmentManager, null)

        holder.root.visibility = View.GONE
    }

    /**
     * Holds the outer dialog so the callback can reach its view model, lifecycle scope and
     * dismissal.
     */
    private class CodeInputHandler(private val dialog: TeamCreateOrJoinDialog) : CodeInputDialog.InputCallback {

        override fun onCancel() {
            dialog.dismissDialog()
        }

        /**
         * Same network guard as the text flow, but here an empty code also closes the sheet, in
         * the else branch at the end.
         */
        override fun onConfirm(code: String) {
            if (!NetworkUtils.isNetworkConnected(AppContextHolder.getInstance().getContext())) {
                FragmentUtils.toast(dialog, dialog.getString(R.string.string_br_no_internet_connection))
                dialog.dismissDialog()
                return
            }

            if (code.isNotEmpty()) {
                dialog.lifecycleScope.launch {
                    // The code is turned into an Int before verifyCode; the returned state is then
                    // matched against TeamErrorCode the same way as in the text flow.
                    val state = dialog.teamViewModel.verifyCode(code.toInt())
                    when (
                        TeamErrorCode.values().find {
                            it.code == state
                        }
                    ) {
                        TeamErrorCode.SUCCESS -> {
                            // On success the shared view model is marked as renaming and moved to
                            // its offline state before the device-bound toast.
                            dialog.teamViewModel.isRenaming = true
                            dialog.teamViewModel.setOfflineState()
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_device_binded))
                        }

                        TeamErrorCode.USER_NOT_EXISTS -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_dialog_share_user_not_exists))
                        }

                        TeamErrorCode.VEGA_TEAM_NOT_FOUND -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_dialog_share_team_not_exists))
                        }

                        TeamErrorCode.VEGA_TEAM_MEMBER_FULL -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_verify_team_device_full_tips))
                        }

                        TeamErrorCode.VEGA_TEAM_FULL -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_verify_team_full_tips))
                        }

                        TeamErrorCode.VEGA_INVITE_IN_TEAM -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_device_binded_already))
                        }

                        TeamErrorCode.VEGA_SHARE_TEAM_DUPLICATE -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_device_binded_already))
                        }

                        // An expired code and an unknown code share one message.
                        TeamErrorCode.VEGA_SHARE_EXPIRE,
                        TeamErrorCode.VEGA_SHARE_CODE_NOT_FOUND,
                        -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_dialog_share_code_not_exists))
                        }

                        else -> {
                            FragmentUtils.toast(dialog, dialog.getString(R.string.string_sharing_code_dialog_failed))
                        }
                    }

                    // Closes the sheet after the request returns, for every result, including
                    // codes that match no case.
                    dialog.dismissDialog()
                }
            } else {
                // An empty confirmation closes the sheet at once, without a toast.
                dialog.dismissDialog()
            }
        }
    }
}
