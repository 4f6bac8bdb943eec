/*
 * Shows the team's messages in a paged list with pull-to-refresh and handles the user's response
 * to each message. Paged data comes from the activity-scoped TeamViewModel and goes into
 * TeamMessageAdapter. The adapter's page updates drive the empty-state view, and its refresh load
 * state opens and closes the refresh header. A message action first checks the network, then calls
 * the view model, and shows the result as a toast. onViewCreated runs initView before initObserve,
 * so the header, listener and adapter are in place before any collector touches them.
 */
package com.dorratec.vega.me.team

import app.team.adapter.TeamMessageAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.team.api.TeamErrorCode
import com.dorratec.vega.data.team.bean.TeamMessage
import com.dorratec.vega.util.dipToPx
import com.dorratec.vega.widget.RefreshLoadingHeader
import app.core.AppContextHolder
import app.databinding.TeamMessageListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger
import com.dorratec.vega.util.showToast

@AndroidEntryPoint
class TeamMessageFragment : TeamMessageFragmentBase<TeamMessageListBinding>() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares one TeamViewModel,
     * and it outlives this fragment's view.
     */
    private val teamViewModel by activityViewModels<TeamViewModel>()

    private fun obtainViewModel(): TeamViewModel = teamViewModel

    /**
     * Created once per fragment instance, so it survives view recreation and is attached again to
     * the new RecyclerView in initView.
     */
    private val teamMessageAdapter = TeamMessageAdapter()

    override fun getLayoutId() = com.dorratec.vega.R.layout.team_message_list
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
    }

    private fun initObserve() {
        // Collection runs only while the view lifecycle is at least STARTED and is suspended below
        // it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels a pending submitData when a newer PagingData arrives. Caching
            // in the view lifecycle scope keeps loaded pages across re-collection while the view
            // exists.
            obtainViewModel().getMessagePaging().cachedIn(viewLifecycleOwner.lifecycleScope).collectLatest {
                AppLogger.log("getTeamMessageList submitData")
                teamMessageAdapter.submitData(it)
            }
        }

        // Fires after every page update, refreshes included, so the empty view always follows the
        // adapter's current item count.
        teamMessageAdapter.addOnPagesUpdatedListener {
            updateEmptyState()
        }

        // Unlike the paging collector, this one starts right away rather than waiting for STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only react when the refresh load state actually changes
            teamMessageAdapter.loadStateFlow.map { it.refresh }.distinctUntilChanged().collectLatest {
                AppLogger.log("teamMessageAdapter combined loadState $it")
                when (it) {
                    is LoadState.NotLoading -> {
                        // Runs once per transition of the refresh state into NotLoading, so each
                        // completed refresh starts the list at its first item and closes the header.
                        binding.teamMessageList.scrollToPosition(0)
                        binding.refreshLayout.finishRefresh(true)
                    }
                    // The header shows while the refresh loads (not for every new PagingData: Room's
                    // new one after the mediator writes may keep refresh NotLoading, so it would never close).
                    is LoadState.Loading -> binding.refreshLayout.setRefreshing(true)
                    is LoadState.Error -> binding.refreshLayout.finishRefresh(false)
                    else -> {
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.refreshLayout.setHeader(RefreshLoadingHeader(requireContext()))
        binding.refreshLayout.setRefreshListener {
            // Reloads from the paging source. The header closes when the refresh is NotLoading again.
            teamMessageAdapter.refresh()
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.teamMessageList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // For example, item 0 gets 12dp on top and 12dp below, and item 1 gets 0 on top.
                // The list therefore opens with a 12dp gap, and neighbouring items sit 12dp apart
                // instead of 24dp.
                val position = parent.getChildAdapterPosition(view)
                // Left and right insets are 20dp for every item.
                outRect.set(
                    dipToPx(20),
                    if (position == 0) dipToPx(12) else 0,
                    dipToPx(20),
                    dipToPx(12)
                )
            }
        })
        binding.teamMessageList.adapter = teamMessageAdapter
        // With no animator, submitted pages and refreshes redraw at once instead of animating the
        // item changes.
        binding.teamMessageList.itemAnimator = null

        teamMessageAdapter.listener = object : TeamMessageAdapter.TeamMessageListener {
            override fun onMessageAction(message: TeamMessage, accept: Boolean) {
                // An early return skips the view model call entirely, so offline taps only produce
                // the toast.
                if (NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context).not()) {
                    showToast(getString(AppResources.StringIds.networkUnavailable))
                    return
                }
                // Runs in the fragment's lifecycleScope, not the view's, so the call is tied to
                // the fragment rather than to the current view.
                lifecycleScope.launch {
                    //如果未同意
                    if (accept.not()) {
                        val result =
                            obtainViewModel().checkTeamMember(message.team_id, message.id)
                        // Comparing with true sends every other outcome to the failure toast,
                        // including null if the call can return it.
                        if (result == true) {
                            showToast(getString(AppResources.StringIds.respondSuccess))
                        } else {
                            showToast(getString(AppResources.StringIds.respondFailed))
                        }
                    } else {
                        //如果同意
                        val result = obtainViewModel().countTeamMembers(message.team_id, message.id)
                        // The raw result code is matched against each TeamErrorCode's code. A code
                        // that matches no entry gives null and lands in the else branch, so the
                        // join-failed toast is shown.
                        when (TeamErrorCode.values().firstOrNull { it.code == result }) {
                            TeamErrorCode.SUCCESS -> {
                                //加入成功
                                obtainViewModel().setOfflineState()
                                showToast(getString(AppResources.StringIds.joinSuccess))
                            }
                            TeamErrorCode.USER_NOT_EXISTS -> {
                                //账户不存在
                                showToast(getString(AppResources.StringIds.accountNotExist))
                            }
                            TeamErrorCode.VEGA_TEAM_MEMBER_FULL -> {
                                //队伍已满
                                showToast(getString(AppResources.StringIds.teamFull))
                            }
                            TeamErrorCode.VEGA_INVITE_IN_TEAM -> {
                                //已经加入队伍
                                showToast(getString(AppResources.StringIds.alreadyInTeam))
                            }
                            TeamErrorCode.VEGA_TEAM_NOT_FOUND -> {
                                //队伍不存在
                                showToast(getString(AppResources.StringIds.teamNotFound))
                            }
                            TeamErrorCode.VEGA_SHARE_EXPIRE -> {
                                //邀请已失效
                                showToast(getString(AppResources.StringIds.inviteExpired))
                            }
                            else -> {
                                //加入失败
                                showToast(getString(AppResources.StringIds.joinFailed))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateEmptyState() {
        // Any item count above zero hides the empty layout, and a count of zero shows it.
        if (teamMessageAdapter.itemCount > 0) {
            binding.emptyListLayout.visibility = View.GONE
        } else {
            binding.emptyListLayout.visibility = View.VISIBLE
        }
    }

}
