/*
 * Hosts a two-tab pager, with devices at index 0 and groups at index 1, and turns the screen's
 * back, add, settings and more actions into navigation. Both view models are scoped to
 * studioNavGraph, so state set here, such as a new group name, is shared with other screens in
 * that graph. The layout reaches ActionHandler and the view model through data binding, so both
 * are assigned before the tabs are built.
 */
package com.dorratec.vega.studio.device

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.databinding.DeviceMainBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.studio.StudioDetailFragmentDirections
import com.dorratec.vega.studio.StudioDetailViewModel
import com.dorratec.vega.studio.group.GroupListFragment
import com.dorratec.vega.studio.group.GroupViewModel
import com.dorratec.vega.util.ViewUtils
import binding.ColorPaperPagerAdapter
import binding.PermissionHelper
import androidx.core.content.ContextCompat

class DeviceMainFragment : BaseFragment<DeviceMainBinding>() {
    /**
     * Order must match the labels in setupTabs and the indexes used by selectPage and onMoreClick:
     * 0 is devices, 1 is groups.
     */
    private val fragments: List<Fragment> = listOf(DeviceListFragment(), GroupListFragment())

    // ViewModels
    private val deviceViewModel: StudioDetailViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)

    private val groupViewModel: GroupViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)

    override fun getLayoutId(): Int = R.layout.device_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deviceMainHandler = ActionHandler()
        binding.viewModel = deviceViewModel

        setupTabs()
    }

    private fun setupTabs() {
        val labels = arrayOf(
            getString(R.string.tab_device),
            getString(R.string.tab_group)
        )
        binding.devicePager.adapter = ColorPaperPagerAdapter(fragments, this)
        TabLayoutMediator(binding.deviceTabs, binding.devicePager) { tab, position ->
            tab.setText(labels[position])
            ViewUtils.styleTab(tab)
        }.attach()
        // A true value jumps straight to the group page and false to the device page, with no
        // scroll animation; observing on viewLifecycleOwner stops updates once the view is
        // destroyed.
        groupViewModel.loadingState.observe(viewLifecycleOwner) {
            selectPage(it)
        }
    }

    private fun selectPage(isSelectedGroup: Boolean) {
        binding.devicePager.setCurrentItem(
            if (isSelectedGroup) 1 else 0, /*smoothScroll=*/ false
        )
    }

    inner class ActionHandler {
        fun onBackClick() {
            this@DeviceMainFragment.findNavController().navigateUp()
        }

        fun onAddClick() {
            // With an empty device list the add-device flow starts directly; otherwise a dialog
            // lets the user choose between adding a device and creating a group.
            if (deviceViewModel.deviceList.isEmpty()) {
                checkAndAddDevice()
                return
            }
            val dialog = AddDeviceOrGroupDialogFragment()
            dialog.setActions({ checkAndAddDevice() }, { showInputDialog() })
            dialog.show(childFragmentManager, "")
        }

        fun checkAndAddDevice() {
            val fragment = this@DeviceMainFragment
            // Navigation to scene settings runs inside the callback passed to PermissionHelper
            // rather than immediately.
            PermissionHelper.requestBluetoothPermissionFromFragment(fragment) {
                fragment.findNavController()
                    .navigate(StudioDetailFragmentDirections.toSceneSettings())
            }
        }

        fun showInputDialog() {
            val builder = InputDialog.Builder(requireContext())
            // Confirming stores the name, up to 60 characters, in the graph-scoped group view
            // model before navigating to the scene list, so that screen can read it from the same
            // instance; cancelling only dismisses.
            builder.configure(
                title = getString(R.string.new_group_title),
                hint = getString(R.string.new_group_hint),
                cancelText = getString(R.string.cancel),
                maxLength = 60,
                confirmText = getString(R.string.confirm),
                confirmColor = ContextCompat.getColor(requireContext(), R.color.dialog_confirm_text),
                onCancelClick = { dialog, _ ->
                    dialog.dismiss()
                },
                onConfirmClick = { dialog, _, newName ->
                    groupViewModel.setGroupName(newName)
                    this@DeviceMainFragment.findNavController()
                        .navigate(StudioDetailFragmentDirections.toSceneList())
                    dialog.dismiss()
                }
            )
            builder.show(childFragmentManager)
        }

        fun onSettingsClick() {
            val action = StudioDetailFragmentDirections.toUpgradeHome()
            this@DeviceMainFragment.findNavController().navigate(action)
        }

        fun onMoreClick() {
            // True when the group tab is current; it is passed as the argument of the sort
            // destination.
            val id = binding.devicePager.currentItem == 1
            val action =
                StudioDetailFragmentDirections.toDeviceAndGroupSort(id)
            this@DeviceMainFragment.findNavController().navigate(action)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DeviceMainFragment()
    }
}
