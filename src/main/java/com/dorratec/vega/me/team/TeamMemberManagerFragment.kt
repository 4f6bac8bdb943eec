/*
 * Shows a team's members and lets the user enter a select mode to pick members and remove them
 * after a confirmation dialog. The view model holds the member list, the select-mode flag and the
 * selected ids as observable state. The fragment observes that state to refill the adapter, set
 * the toolbar title and set the status bar color. Both the back key and the toolbar's navigation
 * button leave select mode before they navigate up. Removal runs in `lifecycleScope`, and its
 * boolean result decides which toast is shown.
 */
package com.dorratec.vega.me.team

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.postDelayed
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.me.team.adapter.TeamMemberManagerAdapter
import com.dorratec.vega.preset.resolveColor
import com.dorratec.vega.widget.RefreshLoadingHeader
import app.core.AppContextHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TeamMemberManagerBinding
import app.flow.extension.observeFragmentCreated
import kotlinx.coroutines.launch
import model.DividerDecoration
import toast.showShortToast
import ui.setStatusBarColor

@AndroidEntryPoint
class TeamMemberManagerFragment :
  TeamMemberManagerFragmentBase<TeamMemberManagerBinding>() {
  override fun getLayoutId(): Int =
    R.layout.team_member_manager

  private val viewModel: TeamMemberManagerViewModel by viewModels()
  private val args: TeamMemberManagerFragmentArgs by navArgs()
  /**
   * Created lazily so the navigation arguments are read only when first needed; the owned flag
   * passed here stays fixed for the adapter's lifetime.
   */
  private val adapter by lazy {
    TeamMemberManagerAdapter(args.isOwned)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initObserver()
  }

  private fun initObserver() {
    viewModel.members.observeFragmentCreated(this) {
      adapter.setList(it)
      // The title is chosen in priority order. With 3 items selected it shows the "selected"
      // string with 3. With none selected in select mode it shows the prompt. Otherwise it shows
      // the team name.
      val selectedCount = it.count { item -> item.selected }
      when {
        selectedCount > 0 -> binding.toolbar.title = getString(R.string.selected, selectedCount)
        viewModel.isSelectMode.value -> binding.toolbar.title = getString(R.string.select_objects)
        else -> binding.toolbar.title = args.teamName
      }
    }
    viewModel.isSelectMode.observeFragmentCreated(this) {
      setStatusBarColor(this, if (it) R.color.foreground_high else R.color.foreground_heavy)
    }
    // Loading starts only after both observers are attached.
    viewModel.loadMembers()
  }

  fun initView() {
    // 处于选择模式时，返回键只退出选择模式，不退出页面
    requireActivity().onBackPressedDispatcher.addCallback(
      viewLifecycleOwner,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          if (viewModel.isSelectMode.value) {
            viewModel.setSelectMode(false)
          } else {
            this@TeamMemberManagerFragment.findNavController().navigateUp()
          }
        }
      }
    )
    val binding = this.binding
    binding.viewModel = viewModel
    binding.setSelectMode(args.isOwned)
    binding.toolbar.apply {
      // Mirrors the back-press callback, so both exits behave the same.
      setNavigationOnClickListener {
        if (viewModel.isSelectMode.value) {
          viewModel.setSelectMode(false)
        } else {
          this@TeamMemberManagerFragment.findNavController().navigateUp()
        }
      }
      setTitle(args.teamName)
    }
    binding.refreshLayout.setHeader(RefreshLoadingHeader(requireContext()))
    binding.refreshLayout.setRefreshListener {
      viewModel.loadMembers()
      // The refresh indicator closes after a fixed 500 ms, whether or not the load has finished,
      // and is always reported as successful.
      binding.refreshLayout.postDelayed(500L) {
        binding.refreshLayout.finishRefresh(true)
      }
    }
    binding.ivChangeSelectMode.setOnClickListener { viewModel.setSelectMode(true) }
    binding.tvSelectAll.setOnClickListener { viewModel.toggleSelectAll() }
    binding.btDelete.apply {
      setOnClickListener {
        val builder = ConfirmDialog.Builder(requireContext())
        // The title count is taken when the dialog opens, from the selection at that moment.
        builder.configure(
          title = getString(
            R.string.move_members,
            viewModel.selectedMembers().size
          ),
          confirmText = getString(R.string.remove),
          cancelText = getString(R.string.cancel),
          positiveColor = requireContext().resolveColor(R.color.error),
          onConfirm = { dialog, _ ->
            if (NetworkUtils.isConnected(AppContextHolder.getInstance().context)) {
              removeTeamMembers()
              dialog.dismiss()
            } else {
              showShortToast(getString(R.string.network_not_connected))
              dialog.dismiss()
            }
          },
          onCancel = { _, _ -> }
        )
        builder.show(childFragmentManager)
      }
    }
    binding.rvTeamMembers.addItemDecoration(
      DividerDecoration(
        requireContext().resolveColor(
          R.color.divider
        ),
        0.5f,
        0f,
        22f,
        22f
      )
    )
    binding.rvTeamMembers.setAdapter(adapter)
    adapter.listener = object : TeamMemberManagerAdapter.OnItemActionListener {
      override fun onSelectChanged(position: Int, itemUI: TeamMemberSelectUI, isSelected: Boolean) {
        // Only the member's user id reaches the view model, so position and `isSelected` are
        // ignored and the view model decides the new state.
        viewModel.toggleSelection(itemUI.member.userId)
      }

      override fun onMemberClick(position: Int, itemUI: TeamMemberSelectUI) {
        // Only owners can open a member's detail page, and only for members whose `cnt` is
        // non-zero; all other clicks do nothing.
        if (args.isOwned && itemUI.member.cnt != 0) {
          this@TeamMemberManagerFragment.findNavController().navigate(
            TeamMemberManagerFragmentDirections.actionNavTeamMemberManagerToTeamMemberStudioFragment(
              args.teamId,
              itemUI.member.userId
            )
          )
        }
      }
    }
  }

  fun removeTeamMembers() {
    lifecycleScope.launch {
      // The ids and the member count are both read before the removal, since the list is expected
      // to change afterwards. For example, 4 selected of 4 members leaves select mode, while 2 of
      // 4 calls `onMembersRemoved` instead.
      val selectedIds = viewModel.selectedIds.value
      // 所有成员都被选中时，移除后退出选择模式
      val isClear = viewModel.members.value.size == selectedIds.size
      // Suspends until the view model reports whether the removal succeeded; the selection state
      // changes only on success.
      if (viewModel.removeMembers(selectedIds.toLongArray())) {
        if (isClear) {
          viewModel.setSelectMode(false)
        } else {
          viewModel.onMembersRemoved()
        }
        showShortToast(getString(R.string.removed_successfully))
      } else {
        showShortToast(getString(R.string.remove_failed))
      }
    }
  }
}
