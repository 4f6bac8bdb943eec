/*
 * Shows a tip dialog with the color temperature and green-magenta value that the assigned device
 * or group will be corrected to. onViewCreated reads viewModel.assignPair, takes the single-device
 * or group path, stores the results in correctedCct and correctedGm, and binds them to the layout.
 * TipAction's confirm writes those stored fields back, so it relies on onViewCreated having filled
 * them first.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import colormatch.ColorMatchDevice
import colormatch.ColorMatchGroup
import colormatch.IColorMatchingDevice
import com.dorratec.common.util.Windows
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import app.databinding.CctModifyTipBinding
import logging.AppLogger

/**
 * 色温修正提示弹框
 */
class CctModifyTipDialogFragment : BaseDialogFragment<CctModifyTipBinding>() {

    private val viewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)

    private var correctedCct = 0
    private var correctedGm: Int? = null


    /**
     * Negative half the screen height; a 2400 px screen gives -1200.
     */
    override val windowOffsetY: Int
        get() = - Windows.getScreenHeight(requireContext()) / 2

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.dialog_cct_modify_tip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no assigned pair nothing is bound, and correctedCct stays 0.
        val selectedDevice = viewModel.assignPair ?: return
        val enabled = selectedDevice.isSelected
        val title = selectedDevice.displayName
        if (!selectedDevice.isGroup) {
            val device = (selectedDevice as ColorMatchDevice)
            correctedCct = resolveCct(device)
            // Green-magenta is only corrected for a selected device; otherwise it stays null.
            correctedGm = if (enabled) resolveGm(device) else null
            AppLogger.log("配色模式待修正-单设备 当前设备色温:${device.capacity.cct} 设置色温:${device.cctPoint?.cct} 修正后:$correctedCct 当前设备绿品:${device.capacity.gm} 设置绿品:${device.cctPoint?.gm} 修正后:$correctedGm")
        } else {
            val group = (selectedDevice as ColorMatchGroup)
            correctedCct = resolveGroupCct(group)
            correctedGm = if (enabled) 0 else null
            AppLogger.log("配色模式待修正-群组 当前设备色温:${group.devices.map { it.capacity.cct }} 设置色温:${group.cctPoint?.cct} 修正后:$correctedCct 当前设备绿品:${group.devices.map { it.capacity.gm }} 设置绿品:${group.cctPoint?.gm} 修正后:$correctedGm")
        }
        binding.apply {
            viewModel = this@CctModifyTipDialogFragment.viewModel
            tipDialog = TipAction()
            this.enabled = enabled
            cct = correctedCct
            tint = correctedGm
            this.title = title
        }
    }

    private fun resolveCct(curDevice: ColorMatchDevice): Int {
        val range = curDevice.config.cctStdRange
        // Mode 1 uses the set point, then the current capacity, then 5600, clamped to cctStdRange.
        // With a range of 2700..6500 and no set point, a capacity of 8000 gives 6500. Other modes
        // give 5600: it is clamped only for devices with CCT but no HSI, and returned unclamped
        // otherwise.
        val cct = when (viewModel.colorMode.value) {
            1 -> {
                curDevice.cctPoint?.cct ?: curDevice.capacity.cct ?: 5600
            }
            else -> {
                if (!curDevice.config.enableHsi && curDevice.config.enableCct) {
                    5600
                } else {
                    // 不限制到色温范围
                    return 5600
                }
            }
        }
        return cct.coerceIn(range)
    }

    private fun resolveGm(curDevice: ColorMatchDevice): Int? {
        val config = curDevice.config
        if (!config.enableGm) {
            return null
        }
        val range = config.gmRange
        // The fallback chain matches resolveCct; with a gmRange of -10..10, a gm of 15 clamps to
        // 10.
        val gm = curDevice.cctPoint?.gm ?: curDevice.capacity.gm ?: 0
        return gm.coerceIn(range)
    }

    private fun resolveGroupCct(curGroup: ColorMatchGroup): Int {
        // 1600 is the landmark when the group has no set point.
        var landmark = curGroup.cctPoint?.cct ?: 1600 // 基准点

        // 基准值超出色温范围且不支持色温的设备
        val groupHasRange = curGroup.devices.filter {
            // A device counts only when the landmark is outside its range and it does not support
            // CCT.
            run {
                val range = it.config.cctStdRange
                val min = range.first
                (landmark > range.last || min > landmark) && !it.config.enableCct
            }
        }

        // 1.存在此类设备, 取其当前色温
        val resolvedCct = if (groupHasRange.isNotEmpty()) {
            val hasRange_marksList = groupHasRange.map { it.capacity.cct }.filterNotNull()
            // Devices with a null current CCT are skipped, so 5600 is used when none remains.
            hasRange_marksList.firstOrNull() ?: 5600
        }
        // 2.不存在此类设备
        else {
            val cctMode = viewModel.colorMode.value
            // 模式 2 时基准值固定为 5600

            if (cctMode == 2) {
                // This override comes after the first filter, which used the unmodified landmark.
                landmark = 5600
            }

            // 基准值超出色温范围的设备, 取离基准值最近的范围边界
            val noCapacity = curGroup.devices.filter {
                run {
                    val range = it.config.cctStdRange
                    val min = range.first
                    landmark > range.last || min > landmark
                }
            }
            // With no out-of-range device the landmark stays as is; with one, it is clamped to
            // that range. With several, the nearest boundary wins: landmark 5600 with ranges
            // 2700..4300 and 6000..8000 gives distances 1300 and 400, so 6000.
            when (noCapacity.size) {
                1 -> {
                    landmark.coerceIn(noCapacity.first().config.cctStdRange)
                }
                in 2..Int.MAX_VALUE -> {
                    val distance = noCapacity.map { it.config.cctStdRange }.map {
                        val min = Math.abs(landmark - it.first)
                        val max = Math.abs(landmark - it.last)
                        // On equal distances the lower bound is taken.
                        if (max < min) max to it.last else min to it.first
                    }.minBy { it.first }.second
                    distance
                }
                else -> landmark
            }
        }
        return resolvedCct
    }

    inner class TipAction {
        fun dismiss() = this@CctModifyTipDialogFragment.dismiss()
        fun confirm() {
            var device: IColorMatchingDevice? = null
            viewModel.assignPair?.apply {
                device = this
                val selectMode = viewModel.colorMode.value
                (if (selectMode == 1) cctPoint else hsiPoint)?.apply {
                    modifiedCct = correctedCct
                    modifiedGm = correctedGm
                }
            }
            // device stays null when no pair is assigned, and openManage is called regardless.
            viewModel.openManage(device)
            dismiss()
        }
    }

    companion object {
        fun newInstance(): CctModifyTipDialogFragment {
            return CctModifyTipDialogFragment()
        }
    }

}
