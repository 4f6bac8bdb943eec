/*
 * Shows a menu of actions for one Team taken from navigation arguments: rename, add member, share,
 * exit and disband. Each action either does its work at once or opens a ConfirmDialog or
 * InputDialog in this dialog's child fragment manager. It then hides its own root view, so only
 * the child dialog shows while this fragment stays alive to receive the callback. The callbacks
 * check the network, run suspend calls on the activity-scoped TeamViewModel inside lifecycleScope,
 * show a toast with the result and dismiss this dialog, which ends the flow. Member-count limits
 * from PrimeViewModel are checked before rename, share and add-member open anything.
 */
package com.dorratec.vega.me.team.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.AppContextHolder
import app.databinding.TeamInfoBinding
import com.dorratec.vega.util.showToast
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.R
import com.dorratec.vega.MainViewModel
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.me.prime.PrimeTipBottomDialog
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.me.team.TeamMemberAddFragmentArgs
import com.dorratec.vega.me.team.TeamViewModel
import com.dorratec.vega.preset.resolveColor
import com.dorratec.vega.util.parseIsoTime
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat as ColorCompat

/**
 * Hilt generates the Hilt_TeamOperateDialog base, which lets the viewModels delegates below
 * resolve ViewModels that Hilt provides.
 */
@AndroidEntryPoint
class TeamOperateDialog : Hilt_TeamOperateDialog<TeamInfoBinding>() {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity, while
     * primeViewModel lives only as long as this dialog.
     */
    val teamViewModel by activityViewModels<TeamViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val primeViewModel by viewModels<PrimeViewModel>()
    val args: TeamMemberAddFragmentArgs by navArgs()
    /**
     * Lazy, so the args are first read in initClick; every action then works on this one snapshot
     * of the team and never refreshes it.
     */
    val team: Team by lazy { args.team }
    override fun getLayoutId(): Int {
        return R.layout.team_info
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.renameText.setOnClickListener {
            //重命名
            changeTeamName()
        }
        binding.addMemberText.setOnClickListener {
            //添加成员
            goAddMember()
        }
        binding.shareText.setOnClickListener {
            //分享
            shareTeam()
        }
        binding.exitText.setOnClickListener {
            //解散团队 退出团队
            quitTeam()
        }
        binding.dismissText.setOnClickListener {
            //解散团队
            showDisbandConfirm(binding,it)
        }
        binding.setTeam(team)
        // When own is 1 (the same test sent as the boolean flag to the member manager),
        // teamFromLayout is moved into memberFlow and hidden there.
        if (team.own == 1) {
            binding.memberFlow.addView(binding.teamFromLayout)
            binding.teamFromLayout.visibility = View.GONE
        }
    }

    /**
     * 解散团队 退出团队
     */
    private fun quitTeam() {
        // Only the confirm path does any work; cancel just dismisses.
        ConfirmDialog.Builder(requireContext())
            .configure(
                title = getString(R.string.team_exit_title),
                confirmText = getString(R.string.team_exit_confirm),
                cancelText = getString(R.string.team_exit_cancel),
                positiveColor = requireContext().resolveColor(R.color.dialog_accent),
                onConfirm = ::onLeaveConfirmClick,
                onCancel = ::onLeaveDismissClick,
            )
            .show(childFragmentManager)
        // Hiding the view instead of dismissing keeps this fragment, and the child dialog in its
        // childFragmentManager, alive until a callback calls dismiss.
        binding.root.isVisible = false
    }

    private fun onLeaveConfirmClick(
        dialog: ConfirmDialog,
        view: View
    ) {
        // When offline it shows a toast and dismisses without launching anything, so no request is
        // made.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            showToast(getString(R.string.network_unavailable))
            dismiss()
            return
        }
        lifecycleScope.launch {
            // Any nonzero own takes the acceptInvite path with the disband messages; own == 0
            // takes dismissTeam with the exit messages.
            if (team.own != 0) {
                val result = teamViewModel.acceptInvite(team)
                if (result) {
                    teamViewModel.setRenameSuccess()
                    showToast(getString((R.string.team_disband_success)))
                } else {
                    showToast(getString(R.string.team_disband_failed))
                }
            } else {
                val result = teamViewModel.dismissTeam(team)
                if (result) {
                    showToast(getString(R.string.team_exit_success))
                    // Returns early only to skip the shared dismiss at the end, so the outcome is
                    // the same as falling through.
                    dismiss()
                    return@launch
                } else {
                    showToast(getString(R.string.team_exit_failed))
                }
            }
            // Reached on both failure branches and on the acceptInvite path, so the dialog closes
            // once the request finishes.
            dismiss()
        }
    }

    private fun onLeaveDismissClick(
        dialog: ConfirmDialog,
        view: View
    ) {
        dismiss()
    }

    private fun onDisbandConfirmClick(
        dialog: ConfirmDialog,
        view: View
    ) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            showToast(getString(R.string.network_unavailable))
            dismiss()
            return
        }
        lifecycleScope.launch {
            val result = teamViewModel.acceptInvite(team)
            if (result) {
                showToast(getString(R.string.team_disband_success))
                // On success the main view model gets notMergeOfflineData before setRenameSuccess;
                // on failure only a toast is shown.
                mainViewModel.notMergeOfflineData()
                teamViewModel.setRenameSuccess()
            } else {
                showToast(getString(R.string.team_disband_failed))
            }
            dismiss()
        }
    }
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which is one hour; shareTeam treats a code younger than this
     * as still valid.
     */
    val shareCodeValidMillis = 60 * 60 * 1000L

    private fun onNavigateEditConfirm(
        dialog: ConfirmDialog,
        view: View
    ) {
        // Reached from the cancel button of the member-limit dialog in checkMemberLimit; the owner
        // flag is own == 1, so an own of 2 would be sent as false.
        findNavController().navigate(
            TeamDialogDirections.actionTeamOperateDialogToTeamMemberManagerFragment(
                team.id,
                team.name,
                team.own == 1,
                team.members.toTypedArray()
            )
        )
        dismiss()
    }

    private fun onDismissQuitConfirm(
        dialog: ConfirmDialog,
        view: View
    ) {
        dismiss()
    }

    /**
     * Cancel handler for the disband dialog; like the other dismiss-only callbacks, it just closes
     * this hidden host dialog.
     */
    private fun onQuitDismissClick(
        dialog: ConfirmDialog,
        view: View
    ) {
        dismiss()
    }

    /**
     * 解散团队
     */
    private fun showDisbandConfirm(binding: TeamInfoBinding, view: View) {
        ConfirmDialog.Builder(requireContext())
            .configure(
                title = getString(R.string.team_disband_title),
                confirmText = getString(R.string.team_disband_confirm),
                cancelText = getString(R.string.team_disband_cancel),
                positiveColor = requireContext().resolveColor(R.color.dialog_accent),
                onConfirm = ::onDisbandConfirmClick,
                onCancel = ::onQuitDismissClick,
            )
            .show(childFragmentManager)
        binding.root.isVisible = false
    }

    /**
     * 重置分享码
     */
    private fun onShareRevokeConfirm(
        dialog: ConfirmDialog,
        view: View
    ) {

        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            showToast(getString(R.string.network_unavailable))
            dismiss()
            return
        }
        lifecycleScope.launch {
            // Resets the code through disbandTeam; on success it dismisses allowing state loss,
            // and both outcomes then reach the dismiss below.
            val result = teamViewModel.disbandTeam(team)
            if (result) {
                showToast(getString(R.string.share_code_reset_success))
                dismissAllowingStateLoss()
            } else {
                showToast(getString(R.string.share_code_reset_failed))
            }
            dismiss()
        }
    }

    /**
     * 修改团队名称
     */
    private fun changeTeamName() {
        // Checked first; when it returns true, a limit dialog has opened or the dialog has been
        // dismissed, so the rename input never opens.
        if (checkMemberLimit()) return
        InputDialog.Builder(requireContext())
            .configure(
                title = getString(R.string.team_rename_title),
                hint = getString(R.string.team_rename_hint),
                text = team.name,
                maxLength = 60,
                countColor = ColorCompat.getColor(requireContext(), R.color.input_count),
                confirmText = getString(R.string.team_rename_confirm),
                onCancelClick = ::onEditNameCancel,
                onConfirmClick = ::onEditNameSubmit
            )
            .show(childFragmentManager)
        binding.root.isVisible = false
    }

    private fun onEditNameCancel(
        dialog: InputDialog,
        view: View
    ) {
        dismiss()
    }

    private fun onEditNameSubmit(
        dialog: InputDialog,
        view: View,
        name: String
    ) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            showToast(getString(R.string.network_unavailable))
            dismiss()
            return
        }
        // An empty name is ignored but still closes the dialog; renameTeam is not awaited and its
        // result is not observed here.
        if (name.isNotEmpty()) teamViewModel.renameTeam(team, name)
        dismiss()
    }

    private fun dismissFromConfirm(
        dialog: ConfirmDialog,
        view: View
    ) {
        dismiss()
    }

    /**
     *分享团队
     */
    private fun shareTeam() {
        // Example: if the elapsed time since shareTime is 30 minutes, 1,800,000 < 3,600,000, so
        // with a nonzero code the reset dialog opens; after 61 minutes, or with code 0, a new code
        // is requested.
        if (System.currentTimeMillis() - parseIsoTime(team.shareTime) < shareCodeValidMillis && team.shareCode != 0) {
            //当前分享码未过期
            ConfirmDialog.Builder(requireContext())
                .configure(
                    title = getString(R.string.share_code_valid_title),
                    confirmText = getString(R.string.share_code_reset),
                    cancelText = getString(R.string.share_code_reset_cancel),
                    onConfirm = ::onShareRevokeConfirm,
                    onCancel = ::onDismissQuitConfirm,
                    positiveColor = ColorCompat.getColor(
                        requireContext(),
                        R.color.dialog_accent
                    )
                )
                .show(childFragmentManager)
            binding.root.isVisible = false
            return
        } else {
            // The limit check runs before the network check; when either returns true, it has
            // already dismissed or shown a dialog.
            if (checkMemberLimit() || ensureNetwork()) return
            lifecycleScope.launch {
                val shareCode = teamViewModel.createShareCode(team)
                // Only a returned shareCode of exactly 0 is reported as no code; every other
                // result is treated as created.
                if (shareCode?.shareCode == 0) {
                    showToast(getString(R.string.share_code_none))
                } else {
                    showToast(getString(R.string.share_code_created))
                    dismissAllowingStateLoss()
                }
                dismiss()
            }
        }
        // Reached only on the new-code path, because the valid-code branch and the guards return
        // earlier; hides the menu while the request runs.
        binding.root.isVisible = false
    }


    /**
     * 判断项目团队成员是否超限
     */
    fun checkMemberLimit(): Boolean {
        // Returns true whenever team.cnt is over the preset limit, which tells the caller to stop.
        if (primeViewModel.isOverPresetLimit(team.cnt)) {
            // Users who are not prime get no dialog; this dialog simply closes.
            if (!primeViewModel.isPrime()) {
                dismiss()
                return true
            }
            // Prime users see the limit title filled with presetLimit; confirm only closes, while
            // cancel opens the member manager through onNavigateEditConfirm.
            ConfirmDialog.Builder(requireContext())
                .configure(
                    title = getString(R.string.team_member_limit_title, primeViewModel.presetLimit),
                    confirmText = getString(R.string.team_member_limit_confirm),
                    onConfirm = ::dismissFromConfirm,
                    onCancel = ::onNavigateEditConfirm
                )
                .show(childFragmentManager)
            binding.root.isVisible = false
            return true
        }
        return false
    }

    fun checkCanAddMember(): Boolean {
        // Example: with presetLimit 5, a cnt of 5 blocks adding since 5 >= 5, while a cnt of 4
        // passes; this compares with >= directly against presetLimit.
        if (team.cnt >= primeViewModel.presetLimit) {
            if (primeViewModel.isPrime())
                // Shown on parentFragmentManager, so the tip outlives this dialog, which dismisses
                // right after.
                PrimeTipBottomDialog.newInstance(getString(R.string.prime_member_limit_tip), false)
                    .show(parentFragmentManager, "")
            else showToast(getString(R.string.team_member_limit_toast))
            dismiss()
            return false
        }
        return true
    }

    private fun goAddMember() {
        // Both checks must pass: checkMemberLimit returning true means stop, while
        // checkCanAddMember returning true means go on.
        if (checkMemberLimit()) return
        if (checkCanAddMember()) {
            //跳转到 添加项目个成员
            findNavController().navigate(TeamDialogDirections.actionNavTeamToMemberAddFragment(team))
        }
    }

    /**
     * Returns true when offline, meaning the caller must abort; the toast and dismiss have already
     * happened.
     */
    fun ensureNetwork(): Boolean {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            showToast(getString(R.string.network_unavailable))
            dismiss()
            return true
        }
        return false
    }
}
