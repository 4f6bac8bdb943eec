/*
 * Lists a studio's groups and sends each tap to the right screen or dialog. Group lists from
 * groupViewModel.groupsState are diffed into the adapter. Tapping a row opens regulation only when
 * the group has devices and all of them are online. The calibrate button either applies a mode to
 * the whole group or opens CCT matching. The three view models are shared through the studio
 * navigation graph.
 */
package com.dorratec.vega.studio.group

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import binding.FragmentUtils
import com.airbnb.lottie.LottieAnimationView
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.StudioDetailFragmentDirections
import com.dorratec.vega.studio.StudioDetailViewModel
import com.dorratec.vega.studio.device.DeviceViewModel
import com.dorratec.vega.util.ViewUtils
import app.databinding.GroupDeviceListBinding
import app.regulate.CctMatchNavigation

class GroupListFragment : BaseFragment<GroupDeviceListBinding>() {
    companion object {
        fun createInstance(): GroupListFragment = GroupListFragment()
    }

    override fun getLayoutId(): Int = AppResources.LayoutIds.GROUP_DEVICE_LIST

    /**
     * hiltNavGraphViewModels gives one instance per studio nav graph back-stack entry, so other
     * fragments in that graph see the same state.
     */
    private val studioViewModel: StudioDetailViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)
    private val groupViewModel: GroupViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)
    private val deviceViewModel: DeviceViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)

    /**
     * The adapter is created with the fragment, not the view, and is attached to the new
     * RecyclerView in setupRecyclerView each time a view is created.
     */
    private val adapter = GroupListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.groupViewModel = groupViewModel
        binding.studioGroup = studioViewModel

        // setupRecyclerView sets the diff callback before observeGroups can trigger the first
        // setDiffNewData.
        setupRecyclerView()
        observeGroups()
    }

    private fun observeGroups() {
        groupViewModel.groupsState.observe(viewLifecycleOwner) {
            updateGroupList(it)
        }
    }

    private fun updateGroupList(groups: List<GroupEntity>) {
        val oldSize = adapter.data.size
        // Scrolls only when a non-empty list grew. For example, 3 to 4 groups scrolls, the first
        // load from 0 to 5 does not, and 4 to 4 does not.
        val scrollToLast = oldSize in 1..<groups.size
        val data = groups.toMutableList()
        // The scroll runs in the commit callback, after the diff is applied, so position
        // groups.size - 1 already exists. stackFromEnd then stays set on the layout manager.
        adapter.setDiffNewData(data) {
            if (scrollToLast) {
                val mgr = binding.deviceList.layoutManager
                if (mgr is LinearLayoutManager) {
                    mgr.scrollToPositionWithOffset(groups.size - 1, 0)
                    mgr.stackFromEnd = true
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter.setDiffCallback(GroupListAdapter.GroupDiffCallback())
        adapter.setOnItemClickListener { _, _, position ->
            val group = adapter.data[position]
            // An empty group stops here, because handleEmptyGroup has already shown its own toast
            // or dialog.
            if (handleEmptyGroup(group)) return@setOnItemClickListener
            if (deviceViewModel.isAllOnline(group.devices)) {
                groupViewModel.applyGroup(group)
                // A null studio key is passed as an empty string.
                findNavController().navigate(AppResources.ViewIds.regulateFragment, RegulateFragment.groupArgs(adapter.data[position].key, groupViewModel.getStudioKey() ?: ""))
            } else {
                // In share mode only a tip is shown, never the offline dialog.
                if (studioViewModel.isShare) {
                    FragmentUtils.showToast(this, getString(AppResources.StringIds.shareModeTip))
                } else {
                    ConfirmDialog.Builder(requireContext())
                        .apply {
                            // This is an information dialog with a single button whose confirm
                            // action does nothing.
                            configure(
                                title = getString(AppResources.StringIds.groupDeviceOffline),
                                onConfirm = { _, _ -> },
                                singleButton = true
                            )
                        }
                        .show(childFragmentManager)
                }
            }
        }
        // Child clicks reach the listener below only for these registered view ids.
        adapter.addChildClickViewIds(AppResources.ViewIds.groupManageButton, AppResources.ViewIds.calibrateAnimation)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                AppResources.ViewIds.groupManageButton -> GroupManagementFragment.newInstance(adapter.data[position]).show(childFragmentManager, "")
                AppResources.ViewIds.calibrateAnimation -> {
                    val group = adapter.data[position]
                    if (handleEmptyGroup(group)) return@setOnItemChildClickListener
                    val btn = view as LottieAnimationView
                    // Taps are ignored while the animation plays, so applyModeToAll is not sent
                    // again for the same press.
                    if (btn.isAnimating) return@setOnItemChildClickListener
                    // Members are matched by key against the studio's device list. Keys in
                    // group.devices with no match are dropped.
                    val devices = studioViewModel.deviceList.filter { it.key in group.devices }
                    var enableSearch = false
                    if (devices.isNotEmpty()) {
                        // One member with enableSearch is enough to apply the mode to the whole
                        // group by its number.
                        devices.forEach { if (it.config.enableSearch) enableSearch = true }
                        if (enableSearch) { // 分组内有设备开启了搜索功能
                            deviceViewModel.applyModeToAll(group.no)
                            btn.playAnimation()
                            return@setOnItemChildClickListener
                        }
                    }
                    // Reached when no member matched or none has search enabled.
                    CctMatchNavigation.navigate(this)
                }
            }
        }

        binding.deviceList.apply {
            ViewUtils.clearItemAnimation(this)
            // The qualified name is needed because, inside apply, adapter refers to the
            // RecyclerView's own property.
            adapter = this@GroupListFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * 分组无设备作相应处理,返回true代表没有设备
     */
    fun handleEmptyGroup(data: GroupEntity): Boolean {
        // Returns true for an empty group in both share and normal mode, so callers must stop
        // after a true result.
        if (data.devices.isEmpty()) {
            if (studioViewModel.isShare) {
                FragmentUtils.showToast(this, getString(AppResources.StringIds.shareModeTip))
                return true
            }
            // Outside share mode, the dialog offers to go to the group's device editor. Cancel
            // only closes the dialog.
            ConfirmDialog.Builder(requireContext())
                .apply {
                    configure(
                        title = getString(AppResources.StringIds.groupNoDeviceTip),
                        confirmText = getString(AppResources.StringIds.addDevice),
                        onCancel = { _, _ -> },
                        onConfirm = { dialog, _ ->
                            findNavController().navigate(StudioDetailFragmentDirections.toGroupEditDevice(data))
                            dialog.dismiss()
                        }
                    )
                }
                .show(childFragmentManager)
            return true
        }
        return false
    }
}
