/*
 * Shows two paged team lists under one pull-to-refresh layout: invitePagingFlow feeds ownedAdapter
 * and teamsPaging feeds joinedAdapter. After each page update an adapter writes its item count
 * back to teamViewModel (setUnreadCount, setPageIndex), and the flows carrying those counts show
 * or hide each section and, through updateVisibility, choose between the list area and the empty
 * layout. teamViewModel is activity-scoped, so flags such as hasShownWindow and isRenaming can be
 * set by other screens and are read here to scroll once after a list updates. setupViews must run
 * before initObservers, which starts collection and loading. Taps on locked teams are checked
 * against membership state from primeViewModel before any navigation.
 */
package com.dorratec.vega.me.team

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.annotations.ClassBinding
import app.databinding.TeamListBinding
import app.flow.extension.observeFragment
import app.flow.extension.observeFragmentCreated
import app.team.adapter.TeamListAdapter
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.me.prime.PrimeTipBottomDialog
import com.dorratec.vega.me.prime.PrimeViewModel
import com.dorratec.vega.me.team.dialog.TeamCreateOrJoinDialog
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.widget.RefreshLoadingHeader
import com.dorratec.vega.widget.RefreshLoadingLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger

@ClassBinding
class TeamFragment : TeamFragmentBase<TeamListBinding>() {
    /**
     * Scoped to the activity, so this fragment shares state with other destinations in the same
     * activity; primeViewModel below lives only as long as this fragment.
     */
    private val teamViewModel: TeamViewModel by activityViewModels()
    private val primeViewModel: PrimeViewModel by viewModels()

    /**
     * Created with the fragment rather than its view; setupRecyclerView attaches them to the
     * current lists each time the view is built.
     */
    private var ownedAdapter = TeamListAdapter()
    private var joinedAdapter = TeamListAdapter()

    @SuppressLint("StringFormatInvalid")
    private fun initObservers() {
        // A rename refreshes the owned list, or leaves the screen if the user is no longer logged
        // in.
        teamViewModel.renamedLiveData.observe(viewLifecycleOwner) {
            refreshOwnedOrExit(it)
        }

        teamViewModel.offlineLiveData.observe(viewLifecycleOwner) {
            refreshJoinedOrExit(it)
        }

        // A null message hides the banner; any other value is formatted into team_message_tip.
        teamViewModel.messageContentFlow.observeFragment(this) {
            if (it == null) {
                binding.messageLayout.visibility = View.GONE
            } else {
                binding.messageLayout.visibility = View.VISIBLE
                binding.messageUnreadText.text = getString(AppResources.StringIds.team_message_tip, it)
            }
        }

        teamViewModel.unReadFlow.observeFragment(this) {
            binding.unreadTag.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        teamViewModel.invitePagingFlow.observeFragment(this) {
            ownedAdapter.submitData(it)
        }

        teamViewModel.teamsPaging.observeFragment(this) {
            joinedAdapter.submitData(it)
        }

        ownedAdapter.addOnPagesUpdatedListener(::onOwnedListChanged)
        joinedAdapter.addOnPagesUpdatedListener(::onJoinedListChanged)

        // Mapping to the refresh state and dropping repeats means the spinner is stopped once per
        // transition into NotLoading, not on every append change; whichever list finishes first
        // stops it.
        val joinedLoadStateFlow = joinedAdapter.loadStateFlow.map { it.refresh }.distinctUntilChanged()
        val ownedLoadStateFlow = ownedAdapter.loadStateFlow.map { it.refresh }.distinctUntilChanged()
        ownedLoadStateFlow.observeFragment(this) {
            if (it is LoadState.NotLoading) {
                AppLogger.d("创建团队列表 刷新加载结束")
                binding.refreshLayout.stopRefreshing(true)
            }
        }
        joinedLoadStateFlow.observeFragment(this) {
            if (it is LoadState.NotLoading) {
                AppLogger.d("加入团队列表 刷新加载结束")
                binding.refreshLayout.stopRefreshing(true)
            }
        }

        // This count is the owned item count pushed by onOwnedListChanged; zero hides the owned
        // header and list. For example, 0 owned and 2 joined hides only the owned section, and
        // updateVisibility still shows the list area.
        teamViewModel.unreadCountFlow.observeFragment(this) {
            AppLogger.d("当前创建团队数量=$it ${ownedAdapter.itemCount}")
            val visible = it != 0
            binding.ownedTeamText.isVisible = visible
            binding.ownedTeamList.isVisible = visible
            updateVisibility()
        }
        teamViewModel.pageIndexFlow.observeFragment(this) {
            AppLogger.d("当前加入团队数量=$it ${joinedAdapter.itemCount}")
            val visible = it != 0
            binding.joinedTeamText.isVisible = visible
            binding.joinedTeamList.isVisible = visible
            updateVisibility()
        }

        // Loading starts only after every observer above is registered, so the first results reach
        // the views.
        teamViewModel.checkUnreadMessages(false)
        teamViewModel.loadTeamContent()
    }

    /**
     * When logged in, only the joined list reloads; otherwise the fragment pops itself off the
     * back stack.
     */
    private fun refreshJoinedOrExit(it: Boolean) {
        if (teamViewModel.isLoggedIn()) {
            joinedAdapter.refresh()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Pushes the count first, then scrolls at most once per set of hasShownWindow, clearing it so
     * later page loads do not scroll again. The 300 ms delay gives the list time to lay out new
     * rows before its bottom is measured.
     */
    private fun onOwnedListChanged() {
        teamViewModel.setUnreadCount(ownedAdapter.itemCount)
        if (teamViewModel.hasShownWindow) {
            val viewBinding = binding
            viewBinding.root.postDelayed({ scrollOwnedToBottom(viewBinding) }, 300)
            teamViewModel.hasShownWindow = false
        }
    }

    private fun scrollOwnedToBottom(viewBinding: TeamListBinding) {
        // For example, a list bottom of 1500 px, 60 dp at density 3 (180 px) and a viewport of
        // 1200 px gives dy = 480, leaving 60 dp of space below the owned list.
        val dy =
            viewBinding.ownedTeamList.bottom + DimensionUtils.dipToPx(this, 60) - viewBinding.teamScrollView.height
        viewBinding.teamScrollView.scrollTo(0, dy)
    }

    private fun onJoinedListChanged() {
        teamViewModel.setPageIndex(joinedAdapter.itemCount)
        if (teamViewModel.isRenaming) {
            val viewBinding = binding
            viewBinding.root.postDelayed({ scrollJoinedToBottom(viewBinding) }, 300)
            teamViewModel.isRenaming = false
        }
    }

    private fun scrollJoinedToBottom(viewBinding: TeamListBinding) {
        // Unlike the owned case, no extra margin is added; this targets the bottom of the whole
        // teamListLayout.
        val dy = viewBinding.teamListLayout.bottom - viewBinding.teamScrollView.height
        binding.teamScrollView.scrollTo(0, dy)
    }

    /**
     * Owned refreshes go through the membership check instead of refreshing the adapter directly.
     */
    private fun refreshOwnedOrExit(it: Boolean) {
        if (teamViewModel.isLoggedIn()) {
            checkPrimeThenRefreshOwned()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setupRecyclerView(list: RecyclerView) {
        // The adapter is chosen by identity with binding.ownedTeamList; any other list gets
        // joinedAdapter.
        val adapter = if (list == binding.ownedTeamList) ownedAdapter else joinedAdapter
        list.adapter = adapter
        list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a 12 dp gap below every item, the last one included.
                outRect.set(0, 0, 0, DimensionUtils.dipToPx(this@TeamFragment, 12))
            }
        })

        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops the add button fades in over one second; dragging or
                // settling hides it. The bottom margin is zeroed only while it is positive, so
                // layoutParams are not reassigned, and layout requested, on every scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ObjectAnimator.ofFloat(binding.addTeamButton, "alpha", 0f, 1f).apply {
                        duration = 1000
                    }.start()
                    binding.addTeamButton.visibility = View.VISIBLE
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    binding.addTeamButton.visibility = View.GONE

                    val lp = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
                    if (lp != null && lp.bottomMargin > 0) {
                        val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                        lp.bottomMargin = 0
                        recyclerView.layoutParams = lp
                    }
                }
            }
        })

        // Every action first calls resetTeamState and stops when checkTeamLocked reports a lock;
        // item taps open the operate dialog, while menu and member taps share onTeamClicked.
        adapter.teamActionListener = object : TeamListAdapter.OnTeamActionListener {
            override fun onItemClick(item: Team) {
                resetTeamState()

                if (checkTeamLocked(item)) return
                findNavController().navigate(
                    TeamDirections.actionToOperateDialog(item)
                )
            }

            override fun onMenuClick(item: Team) {
                resetTeamState()
                if (checkTeamLocked(item)) return
                onTeamClicked(item)
            }

            override fun onMembersClick(item: Team) {
                resetTeamState()
                if (checkTeamLocked(item)) return
                onTeamClicked(item)
            }
        }
        // With no item animator, rows change in place when paged data is replaced.
        list.itemAnimator = null
    }

    @SuppressLint("StringFormatInvalid")
    fun setupViews() {
        binding.refreshLayout.setHeader(RefreshLoadingHeader(requireContext()))
        setupRecyclerView(binding.ownedTeamList)
        setupRecyclerView(binding.joinedTeamList)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }

            messageImage.setOnClickListener {
                navigateToCreateTeam()
            }

            sortImage.setOnClickListener {
                navigateToJoinTeam()
            }

            addTeamButton.setOnClickListener {
                showCreateOrJoinDialog()
            }

            addTeamLayout.setOnClickListener {
                showCreateOrJoinDialog()
            }

            refreshLayout.setRefreshListener { onRefresh(it) }

            messageLayout.setOnClickListener {
                navigateToTeamList()
            }
            closeButton.setOnClickListener {
                // Runs in the fragment's lifecycleScope, so the sync is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    primeViewModel.syncPrime()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return com.dorratec.vega.R.layout.team_list
    }

    /**
     * Returns true for every locked team, so callers must stop. Non-members get no dialog, members
     * who own the team (own == 1) get the prime bottom tip, and other members get a confirm dialog
     * whose confirm does nothing. Unlocked teams return false.
     */
    private fun checkTeamLocked(team: Team): Boolean {
        if (team.locked) {
            //判断是不是会员
            return if (!primeViewModel.isPrime()) {
                true
            } else if (team.own == 1) {
                 PrimeTipBottomDialog.newInstance(getString(AppResources.StringIds.prime_team_locked_tip),true)
                    .show(childFragmentManager,"")
                true
            } else {
                //弹窗
                ConfirmDialog.Builder(requireContext()).apply {
                    configure(
                        title = null, message = getString(AppResources.StringIds.team_locked_tip),
                        onConfirm = { _, _ -> },
                        canceledOnTouchOutside = true
                    )
                }.show(childFragmentManager)
                true
            }
        } else {
            return false
        }
    }

    /**
     * own == 1 is passed as isOwned, and the member list is converted to an array for the
     * navigation arguments.
     */
    private fun navigateToTeamDetail(team: Team) {
        findNavController().navigate(
            TeamDirections.actionToMemberManager(
                teamId = team.id,
                teamName = team.name,
                isOwned = team.own == 1,
                members = team.members.toTypedArray()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both run in onCreate, before any observer in initObservers is registered.
        teamViewModel.setRenameSuccess()
        teamViewModel.setOfflineState()
    }

    /**
     * Reads the current values of both count flows, so it runs after either changes. Because &&
     * binds tighter than ||, the sort icon shows when more than one team is owned and the user is
     * a member, or more than one team is joined. With owned 2 and joined 0 it shows only for
     * members; with joined 2 it always shows. A total of zero shows the empty layout instead.
     */
    private fun updateVisibility() {
        val unreadCount = teamViewModel.unreadCountFlow.value
        val pageIndex = teamViewModel.pageIndexFlow.value
        if (unreadCount + pageIndex > 0) {
            if (unreadCount > 1 && primeViewModel.isPrime() || pageIndex > 1) {
                binding.sortImage.visibility = View.VISIBLE
            } else {
                binding.sortImage.visibility = View.GONE
            }
            binding.addTeamButton.visibility = View.VISIBLE
            binding.emptyListLayout.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        } else {
            binding.addTeamButton.visibility = View.GONE
            binding.sortImage.visibility = View.GONE
            binding.emptyListLayout.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the owned adapter is paused and resumed with the fragment; the joined adapter is
        // left running.
        ownedAdapter.pause()
    }

    override fun onResume() {
        super.onResume()
        ownedAdapter.resume()
        resetTeamState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initObservers()
        // The prime observers touch the views, so they follow the view's lifecycle.
        primeViewModel.getIsPrimeFlow().observeFragmentCreated(this) {
            // The owned list reloads and visibility is recomputed on each emission, since the sort
            // icon depends on isPrime.
            AppLogger.d("prime+会员状态监听，是否会员=%b", it)
            ownedAdapter.refresh()
            updateVisibility()
        }
        primeViewModel.presetCountFlow.observeFragmentCreated(this) {
            AppLogger.d("允许的团队最大成员数量监听 cnt=%d", it)
            // maxCount is the limit shown in the member-limit dialog of onTeamClicked.
            ownedAdapter.maxCount = it
        }
    }

    /**
     * isPrimeChanged suspends, so it runs in a coroutine. A true result skips the refresh here;
     * the isPrime observer in onViewCreated also refreshes the owned list on each emission.
     */
    private fun checkPrimeThenRefreshOwned() {
        lifecycleScope.launch {
            val isChanged = primeViewModel.isPrimeChanged()
            if (!isChanged) {
                ownedAdapter.refresh()
            }
        }
    }

    private fun resetTeamState() {
        teamViewModel.checkUserOffline()
    }

    private fun onTeamClicked(team: Team) {
        // The limit dialog appears only for owned teams over the preset member limit while the
        // user is a member. Its confirm opens member management and then dismisses, and cancel
        // does nothing; every other case navigates directly.
        if (team.own == 1 && primeViewModel.isOverPresetLimit(team.cnt) && primeViewModel.isPrime()) {
            ConfirmDialog.Builder(requireContext()).apply {
                configure(
                    title = null, message = getString(AppResources.StringIds.team_member_limit_tip, ownedAdapter.maxCount),
                    confirmText = getString(AppResources.StringIds.team_manage_confirm),
                    onCancel = { _, _ -> },
                    onConfirm = { dialog, _ ->
                        navigateToTeamDetail(team)
                        dialog.dismiss()
                    }
                )
            }.show(childFragmentManager)
        } else {
            navigateToTeamDetail(team)
        }
    }

    /**
     * The layout argument is not used. When logged out, the spinner is stopped with false and
     * nothing is reloaded.
     */
    private fun onRefresh(layout: RefreshLoadingLayout) {
        if (teamViewModel.isLoggedIn()) {
            resetTeamState()
            checkPrimeThenRefreshOwned()
            joinedAdapter.refresh()
            teamViewModel.checkUnreadMessages(true)
        } else {
            binding.refreshLayout.stopRefreshing(false)
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun navigateToCreateTeam() {
        resetTeamState()
        // This destination is also reached from navigateToTeamList; both call resetTeamState
        // first, as every navigation helper here except navigateBack does.
        findNavController().navigate(TeamDirections.actionToPrimary())
    }

    private fun navigateToJoinTeam() {
        resetTeamState()
        findNavController().navigate(TeamDirections.actionToSecondary())
    }

    private fun showCreateOrJoinDialog() {
        resetTeamState()
        TeamCreateOrJoinDialog().show(childFragmentManager, null)
    }

    private fun navigateToTeamList() {
        resetTeamState()
        findNavController().navigate(TeamDirections.actionToPrimary())
    }
}
