/*
 * Shows a team's member studios in a pull-to-refresh list and opens an operate dialog for a studio
 * when its action is clicked. On view creation the adapter, click listener, item spacing and
 * refresh handler are wired first. Then the studio result is observed and a load is requested.
 * Each emitted list ends the refresh animation and replaces the adapter's contents. The current
 * team member is read from the view model, bound to the layout once it is available, and passed
 * into the dialog with the team id from the navigation arguments.
 */
package com.dorratec.vega.me.team

import app.team.adapter.TeamMemberStudioAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.team.bean.MemberStudio
import com.dorratec.vega.me.team.dialog.TeamMemberStudioOperateDialog
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.widget.RefreshLoadingHeader
import app.databinding.ShareStudioFragmentBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeamMemberStudioFragment : TeamMemberStudioFragmentBase<ShareStudioFragmentBinding>() {

    private val viewModel: TeamMemberStudioViewModel by viewModels()

    private val adapter = TeamMemberStudioAdapter()

    private val args: TeamMemberStudioFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on first use, which here is the first action click.
     */
    private val teamId by lazy { args.teamId }

    private fun initObserver() {
        // Each result marks the refresh as successful and replaces the whole list shown by the
        // adapter.
        observeFragmentCreated(viewModel.studioInfoResult, this) {
            binding.refreshLayout.finishRefresh(true)
            adapter.submitList(it)
        }

        // Initial load; pulling to refresh requests the same load again.
        viewModel.loadMemberStudios()
    }

    private fun initView() {
        adapter.listener = object : TeamMemberStudioAdapter.MemberStudioListener {
            override fun onMemberClicked(shareStudio: MemberStudio) {
            }

            override fun onMemberActionClicked(shareStudio: MemberStudio) {
                // While the member is still null the click does nothing; otherwise the dialog
                // receives the team id, that member and the clicked studio.
                viewModel.memberLiveData.value?.run {
                    TeamMemberStudioOperateDialog.newInstance(
                        teamId, this, shareStudio
                    ).show(childFragmentManager, "member studio")
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.refreshLayout.setHeader(RefreshLoadingHeader(requireContext()))
        binding.refreshLayout.setRefreshListener {
            viewModel.loadMemberStudios()
        }
        // Side and bottom spacing for every item, top spacing only for the first one
        binding.rvShareStudio.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // For example, item 0 gets 20, 12, 20 and 12 dp for left, top, right and bottom,
                // and item 1 gets a top of 0. The gap between items is therefore only the previous
                // item's 12 dp bottom.
                val indexT = parent.getChildAdapterPosition(view)
                outRect.set(
                    DimensionUtils.dipToPx(this@TeamMemberStudioFragment, 20),
                    if (indexT == 0) DimensionUtils.dipToPx(this@TeamMemberStudioFragment, 12) else 0,
                    DimensionUtils.dipToPx(this@TeamMemberStudioFragment, 20),
                    DimensionUtils.dipToPx(this@TeamMemberStudioFragment, 12),
                )
            }
        })
        binding.rvShareStudio.setAdapter(adapter)
        // Waits for the first non-null member and binds it once, so later changes are not rebound.
        // It runs in the view's lifecycle scope, so the wait is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val member = viewModel.memberLiveData.filterNotNull().first()
            binding.setTeamMember(member)
        }
    }

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.fragment_share_studio

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initObserver, so the adapter and its listener are attached before
        // the first list arrives.
        initView()
        initObserver()
    }
}
