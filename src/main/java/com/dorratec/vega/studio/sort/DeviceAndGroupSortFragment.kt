/*
 * Shows the studio's devices and groups as two drag-sortable lists, one per tab, and saves the new
 * order when the user finishes. onViewCreated fills the shared tabs list first. The pager adapter
 * and the tab titles both read that list, so each page becomes a RecyclerView bound to the device
 * or group adapter and its own ItemTouchHelper. A drag can only start through the adapter's touch
 * listener, and each move sends the full key order to the sort view model. Tapping an item's drag
 * handle either applies a mode with an animation or opens the match screen.
 */
package com.dorratec.vega.studio.sort

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.annotations.ClassBinding
import app.databinding.TabbedListBinding
import app.flow.extension.observeFragmentResumed
import app.regulate.CctMatchNavigation
import binding.showToastFromFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.studio.device.DeviceViewModel
import com.dorratec.vega.util.applyTabStyle
import com.dorratec.vega.util.dipToPx as dp2px
import com.dorratec.vega.util.performHaptic

@ClassBinding
class DeviceAndGroupSortFragment : DeviceAndGroupSortFragmentBase<TabbedListBinding>() {

    /**
     * The sort state is scoped to this fragment, while deviceViewModel is shared with the other
     * screens of the sort navigation graph.
     */
    private val sortViewModel by viewModels<DeviceAndGroupSortViewModel>()
    private val deviceViewModel: DeviceViewModel by hiltNavGraphViewModels(AppResources.ViewIds.sortNavGraph)
    /**
     * The adapters and touch helpers are created lazily and kept as fields, so a page that is
     * rebound reuses the same adapter and helper for its kind.
     */
    private val deviceAdapter: DeviceAndGroupSortAdapter by lazy { createAdapter(false) }
    private val groupAdapter: DeviceAndGroupSortAdapter by lazy { createAdapter(true) }
    private val deviceTouchHelper: ItemTouchHelper by lazy { createItemTouchHelper(false) }
    private val groupTouchHelper: ItemTouchHelper by lazy { createItemTouchHelper(true) }
    private val navArgsLazy: DeviceAndGroupSortFragmentArgs by navArgs()

    /**
     * Each entry pairs isGroup (first) with the tab title (second), and its index is the pager
     * position. It is cleared in onDestroyView because onViewCreated appends to it again; without
     * the clear, a recreated view would show duplicate tabs.
     */
    private val tabs = mutableListOf<Pair<Boolean, String>>()

    private fun getTouchHelper(isGroup: Boolean) =
        if (isGroup) groupTouchHelper else deviceTouchHelper

    override fun getLayoutId() = AppResources.LayoutIds.tabbed_list

    override fun onDestroyView() {
        super.onDestroyView()
        tabs.clear()
    }

    /** Returns true when the group cannot be handled here (missing, or empty and handled by a prompt). */
    private fun checkGroupDeletable(groupKey: String): Boolean {
        // Only a group that exists and still has devices returns false, and the caller negates the
        // result to decide whether the tap goes ahead. An empty group gives a toast when the
        // studio is shared, and a confirm dialog otherwise.
        val studio = sortViewModel.getStudio() ?: return true
        val group = studio.groups.find { it.key == groupKey } ?: return true
        if (group.devices.isEmpty()) {
            if (studio.isShare) {
                showToastFromFragment(this, getString(AppResources.StringIds.groupCannotDeleteShared))
                return true
            }
            ConfirmDialog.Builder(requireContext()).apply {
                configure(
                    getString(AppResources.StringIds.deleteGroupMessage),
                    confirmText = getString(AppResources.StringIds.confirm),
                    onConfirm = { dialog, _ -> onDeleteGroupConfirmed(group, dialog) },
                    onCancel = { _, _ -> },
                )
            }.show(childFragmentManager)
            return true
        }
        return false
    }

    private fun onDeleteGroupConfirmed(
        group: GroupEntity,
        dialog: ConfirmDialog,
    ) {
        // Confirming opens the group device editor for this group, where devices can be added, and
        // then closes the dialog.
        findNavController().navigate(
            DeviceAndGroupSortFragmentDirections.actionDeviceAndGroupSortFragmentToGroupEditDeviceFragment(
                group
            )
        )
        dialog.dismiss()
    }

    private fun createAdapter(isGroup: Boolean) =
        DeviceAndGroupSortAdapter().apply {
            addChildClickViewIds(AppResources.ViewIds.dragHandle)
            // Only taps on the drag-handle child view arrive here, and that view is expected to be
            // a LottieAnimationView.
            setOnItemChildClickListener { _, view, position ->
                val animateView = (view as LottieAnimationView)
                // Ignoring taps while the animation runs stops applyMode being sent again for the
                // same press.
                if (animateView.isAnimating) return@setOnItemChildClickListener
                val item = data[position]
                // A group item is enabled only when checkGroupDeletable returns false. A device
                // item is enabled only while the mesh repository reports a connection.
                val isEnabled = if (isGroup) {
                    !checkGroupDeletable(item.key)
                } else {
                    deviceViewModel.meshRepository.isConnected
                }
                if (!isEnabled) {
                    return@setOnItemChildClickListener
                }
                // Items with searchSupport get applyMode(item.no) and play the handle animation.
                // All other items send the user to the match flow.
                if (item.searchSupport) {
                    deviceViewModel.applyMode(item.no)
                    animateView.playAnimation()
                } else {
                    CctMatchNavigation.navigateToMatch(this@DeviceAndGroupSortFragment)
                }
            }
            // Long-press drag is turned off in the callback, so this listener is the only way a
            // drag can start.
            setTouchListener {
                getTouchHelper(isGroup).startDrag(it)
            }
        }

    private fun createItemTouchHelper(isGroup: Boolean): ItemTouchHelper =
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // The callback allows vertical dragging only. With swipe flags at 0, onSwiped is never
            // called.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int =
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                target: ViewHolder,
            ): Boolean {
                // For example, dragging the item at position 3 over the one at 2 calls
                // moveItem(data, 3, 2) and then notifyItemMoved(3, 2). After that, the whole key
                // list read from adapter.data is sent, so the view model receives the full order
                // on every step.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                val adapter = recyclerView.adapter as DeviceAndGroupSortAdapter
                sortViewModel.moveItem(adapter.data, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                if (isGroup) {
                    sortViewModel.updateGroupSortKeys(adapter.data.map(DeviceAndGroupSortUi::key))
                } else {
                    sortViewModel.updateDeviceSortKeys(adapter.data.map(DeviceAndGroupSortUi::key))
                }
                recyclerView.performHaptic()
                return true
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

            // Returning false here means a drag can only begin through startDrag from the
            // adapter's touch listener.
            override fun isLongPressDragEnabled(): Boolean = false

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // This resets the normal background after a drag ends, which undoes the highlight
                // set in onSelectedChanged.
                viewHolder.itemView.setBackgroundResource(AppResources.ColorIds.itemBackground)
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                // The highlight and haptic apply only when a drag starts. The change back to idle
                // is handled by clearView.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder?.itemView?.also {
                        it.setBackgroundResource(AppResources.ColorIds.itemBackgroundSelected)
                        it.performHaptic()
                    }
                }
                super.onSelectedChanged(viewHolder, actionState)
            }
        })

    private fun createRecyclerView() = RecyclerView(requireContext()).apply {
        // Turning off clipToPadding lets items scroll through the 12dp top padding instead of
        // being cut off at it.
        clipToPadding = false
        setPadding(0, dp2px(12), 0, 0)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutManager = LinearLayoutManager(requireContext())
        addItemDecoration(ItemSpacingDecoration(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A list gets a tab only when it has more than one item. For example, with 1 device and 3
        // groups, tabs holds only the group tab, at position 0.
        if (sortViewModel.deviceItems.value.size > 1) {
            tabs += false to getString(AppResources.StringIds.tabDevices)
        }
        if (sortViewModel.groupItems.value.size > 1) {
            tabs += true to getString(AppResources.StringIds.tabGroups)
        }

        binding.apply {

            // Config Viewpager
            vpList.adapter = NestedTabAdapter()
            // The mediator reads titles by position from tabs, so tabs must be filled before
            // attach.
            TabLayoutMediator(tabLayout, vpList) { tab, position ->
                tab.text = tabs[position].second
                tab.applyTabStyle()
            }.attach()

            // 后退
            tvFinish.setOnClickListener {
                // The order is saved before leaving, so both lists are stored by the single press
                // on finish.
                sortViewModel.saveSort()
                findNavController().navigateUp()
            }

            // Switch to group tab
            if (navArgsLazy.showGroup && tabs.size > 1) {
                vpList.setCurrentItem(1, false)
            }
        }

        // 列表数据
        sortViewModel.deviceItems.observeFragmentResumed(this) {
            // The data is copied into a new mutable list so the adapter owns its own list, which
            // drags then reorder, and so the diff has a separate list to compare against.
            deviceAdapter.setDiffNewData(it.toMutableList())
        }
        sortViewModel.groupItems.observeFragmentResumed(this) {
            groupAdapter.setDiffNewData(it.toMutableList())
        }
        deviceViewModel.connectState.observe(viewLifecycleOwner) {
            // Device items follow the connection state and are enabled only while it is CONNECTED.
            deviceAdapter.setEnabled(it == DeviceConnectState.CONNECTED)
        }
    }

    private fun createTabAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> = NestedTabAdapter()

    private inner class NestedTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = tabs.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each page is itself a RecyclerView, so the holder's itemView is cast to that type.
            val recyclerView = (holder.itemView as RecyclerView)
            val isGroup = tabs[position].first
            recyclerView.adapter = if (isGroup) groupAdapter else deviceAdapter
            // Attaching the helper here ties the right drag behaviour to whichever list the page
            // shows.
            getTouchHelper(isGroup).attachToRecyclerView(recyclerView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Every page gets a fresh padded, full-size vertical list with item spacing.
            return PageViewHolder(createRecyclerView())
        }

        inner class PageViewHolder(view: RecyclerView) : RecyclerView.ViewHolder(view)
    }

    private class ItemSpacingDecoration(view: RecyclerView) : RecyclerView.ItemDecoration() {
        /**
         * Both spacings are converted from dp once, when the decoration is created.
         */
        val sideSpacing = view.dp2px(20)
        val bottomSpacing = view.dp2px(12)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // The Kotlin index-set call passes left and right as 20dp, top as 0 and bottom as 12dp
            // to Rect.set, so every item gets side margins and a gap below it.
            outRect[sideSpacing, 0, sideSpacing] = bottomSpacing
        }
    }

}
