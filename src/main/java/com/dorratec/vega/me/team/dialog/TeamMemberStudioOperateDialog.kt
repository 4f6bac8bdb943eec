/*
 * Bottom sheet that shows one studio linked to a team member and lets the user start or end that
 * member's collaboration with it. newInstance packs the team id, member and studio into arguments,
 * and the lazy properties read them back. A tap on the operate area first checks connectivity. It
 * then runs a coroutine that calls joinStudio or unjoin on a view model shared with the parent
 * fragment, shows a toast with the result, refreshes the data on success and closes the dialog.
 */
package com.dorratec.vega.me.team.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.data.team.bean.MemberStudio
import com.dorratec.vega.data.team.bean.TeamMember
import app.databinding.TeamMemberItemBinding
import com.dorratec.vega.me.team.TeamMemberStudioViewModel
import com.dorratec.vega.preset.resolveColor
import app.core.AppContextHolder
import app.flow.extension.BundleUtils
import ext.showToastFromFragment
import kotlinx.coroutines.launch
import logging.AppLogger

class TeamMemberStudioOperateDialog : BaseBottomDialogFragment<TeamMemberItemBinding>() {
    // Read from the arguments newInstance puts, so the dialog can be made again after a
    // configuration change or process restore.
    private val teamId: Long by lazy { requireArguments().getLong("teamId") }
    /**
     * The !! throws on first access if the parcelable comes back null, so the dialog must be
     * created through newInstance.
     */
    private val currentTeamMember: TeamMember by lazy { BundleUtils.getParcelableCompat(requireArguments(), "member", TeamMember::class.java)!! }
    private val currentStudio: MemberStudio by lazy { BundleUtils.getParcelableCompat(requireArguments(), "studio", MemberStudio::class.java)!! }
    override fun getLayoutId(): Int {
        return R.layout.team_member_item
    }

    /**
     * Scoped to the parent fragment, so refresh reaches the data of the fragment that opened this
     * dialog. requireParentFragment throws if the dialog is not shown from a fragment's child
     * fragment manager.
     */
    private val viewModel: TeamMemberStudioViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.memberStudio = currentStudio
        binding.tagView.setBgColor(currentStudio.tag.color.toColor())
        // Status 1 shows the support icon, on-primary text and the merge_support label. Any other
        // status shows the cancel icon, error-colored text and the merge_cancel label.
        if (currentStudio.status == 1) {
            binding.operateView.setImageResource(R.drawable.merge_support)
            binding.operateText.setTextColor(view.context.resolveColor(R.color.colorOnPrimary))
            binding.operateText.text = getString(R.string.merge_support)
        } else {
            binding.operateView.setImageResource(R.drawable.merge_cancel)
            binding.operateText.setTextColor(view.context.resolveColor(R.color.error))
            binding.operateText.text = getString(R.string.merge_cancel)
        }
        binding.operateLayout.setOnClickListener {
            performOperate(it)
        }
    }

    private fun performOperate(view: View) {
        // When offline, the dialog only toasts and closes, and it never reaches the view model.
        if (!NetworkUtils.isConnected(AppContextHolder.instance.context)) {
            showToastFromFragment(getString(R.string.network_err))
            dismissAllowingStateLoss()
            return
        }
        lifecycleScope.launch {
            // Any nonzero status ends the collaboration through unjoin, while status 0 signs the
            // member to the studio through joinStudio.
            if (currentStudio.status != 0) {
                val result = viewModel.unjoin(teamId, currentTeamMember.userId, currentStudio.key)
                AppLogger.d("结束协作成功：%s", result)
                //签约取消成功
                if (result) {
                    //刷新数据
                    viewModel.refresh()
                    showToastFromFragment(getString(R.string.merge_cancel_succeed))
                } else {
                    showToastFromFragment(getString(R.string.merge_support_fail))
                }
            } else {
                //签约工作室
                val result = viewModel.joinStudio(teamId, currentTeamMember.userId, currentStudio.key)
                //签约成功
                if (result) {
                    showToastFromFragment(getString(R.string.merge_support_succeed))
                    //刷新数据
                    viewModel.refresh()
                } else {
                    showToastFromFragment(getString(R.string.merge_support_fail))
                }
                AppLogger.d("重新协作成功：%s", result)
            }
            // Runs after either outcome. The allowing-state-loss variant avoids a crash if the
            // call finishes after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(
            teamId: Long,
            currentTeamMember: TeamMember,
            currentStudio: MemberStudio,
        ): TeamMemberStudioOperateDialog {
            return TeamMemberStudioOperateDialog().apply {
                arguments = bundleOf("teamId" to teamId, "member" to currentTeamMember, "studio" to currentStudio)
            }
        }
    }
}
