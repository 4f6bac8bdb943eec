/*
 * Shows a bottom sheet of actions for one device group: open its device editor, rename it, delete
 * it, or apply it. The group comes from the fragment arguments written by newInstance, and
 * onViewCreated binds it into the layout together with a ClickProxy as listener and the studio
 * view model. Rename and delete hide the sheet's content, show a child dialog, and close the sheet
 * once that dialog is dismissed, while detail and apply close it at once. All changes go through
 * the graph-scoped view models.
 */
package com.dorratec.vega.studio.group

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.FragmentUtils
import binding.showToastResource
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.studio.StudioDetailFragmentDirections
import com.dorratec.vega.studio.StudioDetailViewModel
import com.dorratec.vega.studio.device.DeviceViewModel
import app.databinding.StudioGroupBinding2
import app.flow.extension.BundleUtils
import kotlinx.coroutines.launch

/**
 * 设备组管理
 */
class GroupManagementFragment : BaseBottomDialogFragment<StudioGroupBinding2>() {

    /**
     * All three view models are scoped to the studio graph, so they are shared with the other
     * screens in it.
     */
    private val deviceViewModel: DeviceViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)
    val studioViewModel: StudioDetailViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)
    private val groupViewModel: GroupViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)

    /**
     * Read once on first access; null when the fragment has no arguments or no group under
     * KEY_GROUP, in which case a detail click only closes the sheet.
     */
    private val group: GroupEntity? by lazy {
        arguments?.run { BundleUtils.getParcelable(this, KEY_GROUP, GroupEntity::class.java) }
    }

    override fun getLayoutId() = R.layout.studio_group2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout calls these ClickProxy methods, so the binding variables must be set before
        // any click can reach them.
        binding.listener = ClickProxy()
        binding.group = group
        binding.studio = studioViewModel
    }

    companion object {
        const val KEY_GROUP = "GROUP"
        /**
         * The only shown way to supply the group; a fragment built with the plain constructor has
         * a null group.
         */
        fun newInstance(group: GroupEntity): GroupManagementFragment = GroupManagementFragment().apply {
            arguments = bundleOf(
                KEY_GROUP to group
            )
        }

    }

    inner class ClickProxy() {

        fun onDetailClick() {
            group?.let {
                findNavController().navigate(StudioDetailFragmentDirections.toGroupEditDevice(it))
            }
            // Runs whether or not navigation happened.
            dismiss()
        }

        fun onRenameClick(group: GroupEntity) {
            // The sheet is hidden rather than dismissed because the input dialog lives in this
            // fragment's childFragmentManager; closing the input dialog by either button fires
            // onDismiss, which then closes the sheet.
            binding.root.isVisible = false
            val builder = InputDialog.Builder(requireContext())
            builder.configure(
                    title = getString(R.string.device_group_rename),
                    hint = getString(R.string.device_group_name_hint),
                    text = group.name,
                    maxLength = 60,
                    onCancelClick = { dialog, _ ->
                        dialog.dismiss()
                    },
                    onConfirmClick = { dialog, _, text ->
                        groupViewModel.renameGroup(text, group)
                        dialog.dismiss()
                    },
                    onDismiss = {
                        dismiss()
                    })
            builder.show(childFragmentManager)
        }

        fun onDeleteClick(group: GroupEntity) {
            // Hidden for the same reason as in onRenameClick: the confirm dialog is a child of
            // this fragment.
            binding.root.isGone = true
            val builder = ConfirmDialog.Builder(requireContext())
            builder.configure(
                    title = getString(R.string.studio_group_delete_title),
                    confirmText = getString(R.string.dialog_confirm),
                    cancelText = getString(R.string.dialog_cancel),
                    positiveColor = ContextCompat.getColor(requireContext(), R.color.colorAccent),
                    onConfirm = { dlg, _ ->
                        activity?.let { host ->
                            host.lifecycleScope.launch {
                                WaitingDialog.show(host.supportFragmentManager)
                                deviceViewModel.deleteGroup(group)
                                showToastResource(host, R.string.studio_group_delete_tips)
                                WaitingDialog.dismiss()
                            }
                        }
                        dlg.dismiss()
                    },
                    onCancel = { _, _ -> },
                    dismissListener = { dismiss() }
                )
            builder.show(childFragmentManager)
        }

        fun onApplyClick(group: GroupEntity) {
            // The device count is set to 1 before the group is applied, and the sheet closes
            // without waiting for either call's outcome.
            studioViewModel.setDeviceCount(1)
            groupViewModel.applyGroup(group)
            dismiss()
        }


    }

}
