/*
 * Bottom sheet that shows the details of a selected color-matching device or group, and lets a
 * group be opened or renamed. The layout is bound to the shared view model and to an EventProxy,
 * whose methods turn the device's CCT or HSI point into display text, with "-" when a value is
 * missing. modeType 1 reads cctPoint, 2 reads hsiPoint, and any other value gives empty text. Both
 * group actions close this sheet: one navigates away, the other opens an input dialog.
 */
package com.dorratec.vega.controlcenter.colormatching.devices

import kotlin.math.roundToInt
import com.dorratec.vega.AppResources
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import colormatch.ColorMatchGroup
import colormatch.IColorMatchingDevice
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import app.databinding.ColorMatchingBinding

class DeviceOrGroupInfoDialogFragment : BaseBottomDialogFragment<ColorMatchingBinding>() {

    /**
     * Scoped to the studio navigation graph, so this sheet shares the view model with the other
     * screens in that graph.
     */
    val viewModel by hiltNavGraphViewModels<ColorMatchingViewModel>(AppResources.ViewIds.studioNavGraph)

    override fun getLayoutId(): Int = R.layout.dialog_device_or_group_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            deviceInfo = EventProxy()
            viewModel = this@DeviceOrGroupInfoDialogFragment.viewModel
        }
    }

    inner class EventProxy {

        /** 根据选中设备项类型返回对应参数值（1 取 CCT 参数，2 取 GMM 参数） */
        fun formatValue(modeType: Int, device: IColorMatchingDevice): String {
            // For HSI, a value is shown only once the point has a modified CCT, otherwise "-". For
            // CCT, the modified GM is used in place of the base gm when there is one. For example,
            // modeType 1 with no modification and gm 5 gives "5".
            return when (modeType) {
                2 -> device.hsiPoint
                    ?.let { if (it.hasModifiedCct()) it.modifiedGm ?: "-" else null }
                    ?.toString()
                    ?: "-"

                1 -> device.cctPoint
                    ?.let { if (it.hasModifiedCct()) it.modifiedGm else it.gm }
                    ?.toString()
                    ?: "-"

                else -> ""
            }
        }

        /** 根据选中设备项类型返回对应百分比文本 */
        fun formatPercent(modeType: Int, device: IColorMatchingDevice): String {
            // An unknown modeType returns "" at once, skipping both the "%" and the "-" fallback.
            // A missing point gives "-". For example, lightness 42.6 gives "43%".
            return when (modeType) {
                2 -> device.hsiPoint?.lightness
                1 -> device.cctPoint?.lightness
                else -> return ""
            }?.let { "${it.roundToInt()}%" } ?: "-"
        }

        /** 格式化角度 */
        fun formatAngle(device: IColorMatchingDevice): String {
            return device.hsiPoint?.let { "${it.hue}°" } ?: "-"
        }

        /** 格式化饱和度 */
        fun formatScaledPercent(device: IColorMatchingDevice): String {
            // Saturation is multiplied by 100 before rounding, so 0.456 shows as "46%".
            return device.hsiPoint?.let { "${(it.saturation * 100f).roundToInt()}%" }
                ?: "-"
        }

        /** 根据选中设备项类型返回对应色温文本 */
        fun formatCount(modeType: Int, device: IColorMatchingDevice): String {
            // HSI shows a temperature only when it is modified, while CCT falls back to its base
            // cct. The else branch yields "", which is not null, so it is not replaced by "-".
            return when (modeType) {
                2 -> device.hsiPoint?.let {
                    if (it.hasModifiedCct()) "${it.modifiedCct}K" else "-"
                }

                1 -> device.cctPoint?.let {
                    "${if (it.hasModifiedCct()) it.modifiedCct else it.cct}K"
                }

                else -> ""
            } ?: "-"
        }

        /** 获取当前群组中的设备数量 */
        fun getGroupSize(device: IColorMatchingDevice) = if (device.isGroup) {
            (device as ColorMatchGroup).devices.size
        } else 0

        /** 获取当前选中项名称 */
        fun getDeviceName(device: IColorMatchingDevice) = device.displayName

        /** 若为群组则跳转至群组页面 */
        fun navigateToGroup(device: IColorMatchingDevice) {
            // Only groups navigate. For a single device the click does nothing and the sheet stays
            // open.
            if (!device.isGroup) return
            findNavController().navigate(R.id.color_matching_group)
            dismiss()
        }

        /** 显示重命名对话框 */
        fun showRenameDialog(device: IColorMatchingDevice) {
            // Only a ColorMatchGroup can be renamed, and anything else returns before a dialog is
            // built.
            val group = device as? ColorMatchGroup ?: return

            // Kept to compare with the confirmed text, so an unchanged name skips renameGroup.
            val originalName = group.name

            // Both buttons clear the view model's selected devices before closing, even when the
            // name is unchanged. On a real change, the list returned by renameGroup replaces
            // viewModel.devices. Input is limited to 60 characters.
            InputDialog.Builder(requireContext()).apply {
                configure(
                    getString(R.string.rename_group),
                    hint = getString(R.string.group_name_hint),
                    text = originalName,
                    maxLength = 60,
                    cancelText = getString(R.string.cancel),
                    confirmText = getString(R.string.confirm),
                    onCancelClick = { dialog, _ ->
                        viewModel.clearSelectedDevices()
                        dialog.dismiss()
                    },
                    onConfirmClick = { dialog, _, etContent ->
                        viewModel.clearSelectedDevices()
                        dialog.dismiss()
                        if (etContent == originalName) return@configure

                        viewModel.renameGroup(
                            group = group,
                            newName = etContent
                        ).let { devices ->
                            viewModel.devices = devices
                        }
                    })
            }.show(parentFragmentManager)

            // This sheet closes straight away; the input dialog lives in the host's fragment
            // manager, so it stays.
            dismiss()
        }
    }

    companion object {
        fun createInstance(): DeviceOrGroupInfoDialogFragment {
            return DeviceOrGroupInfoDialogFragment()
        }
    }
}
