/*
 * Shows a dialog that cannot be cancelled and sends stored color settings to each target device in
 * turn, through the nav-graph-scoped ColorMatchingViewModel. When the view is created, it sets the
 * view model's index to 0 and its busy flag to false. It then fixes the device list: the selected
 * devices, or all devices when none are selected. It posts the run so that it starts later. A
 * coroutine tied to the view sends each device's CCT or HSI point, raises the index after each
 * device, and sets busy to true after the last one. ExecuteCallbacks gives the layout its text,
 * icon and button label for the running or complete state.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import colormatch.IColorMatchingDevice
import com.dorratec.common.util.Windows
import com.dorratec.vega.AppResources
import com.dorratec.vega.base.BaseDialogFragment
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import androidx.core.content.ContextCompat
import app.databinding.ColorExecuteDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ColorExecuteDialogFragment : BaseDialogFragment<ColorExecuteDialogBinding>() {

    private val viewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)

    private var executionDone = false
    /**
     * Assigned in onViewCreated before the posted run reads it, so executeColors never sees it
     * uninitialized.
     */
    private lateinit var iColorMatchingDeviceList: List<IColorMatchingDevice>

    override fun getLayoutId(): Int =
        AppResources.LayoutIds.colorExecuteDialog

    override val windowOffsetY: Int
        get() = -Windows.getScreenHeight(requireContext()) / 2

    override fun isDialogCancelable(): Boolean =
        false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.executeHandler = ExecuteCallbacks()
        viewModel.apply {
            setIndexValue(0)
            setBusy(false)
            val selected = selectedDevices.value
            // An empty selection means every device is targeted, so a run with nothing selected
            // still covers the whole list.
            iColorMatchingDeviceList = if (selected.isEmpty()) devices else selected
        }
        view.post { executeColors() }
    }

    private fun executeColors() {
        var index = 0
        // Uses the view lifecycle scope, so destroying the view cancels the loop partway through
        // the list.
        viewLifecycleOwner.lifecycleScope.launch {
            for (device in iColorMatchingDeviceList) {
                // Waits 100 ms before each device, including the first.
                delay(100)
                //1.色温， 2.HSI
                when (viewModel.colorMode.value) {
                    1 -> {
                        device.cctPoint?.let {
                            // A modified CCT overrides the stored pair. For example, if cct is
                            // 5600 and modifiedCct is 3200, then 3200 is sent, together with
                            // modifiedGm.
                            val cct = (if (it.hasModifiedCct()) it.modifiedCct!! else it.cct)
                            val gm = (if (it.hasModifiedCct()) it.modifiedGm else it.gm)
                            viewModel.executeCct(device, it.lightness, cct, gm)
                        }
                    }

                    2 -> {
                        device.hsiPoint?.let {
                            // An HSI point with a modified CCT is sent as a CCT command instead of
                            // a hue and saturation command.
                            if (it.hasModifiedCct()) {
                                viewModel.executeCct(device, it.lightness, it.modifiedCct!!, it.modifiedGm)
                            } else {
                                viewModel.executeHsi(device, it.lightness, it.hue, it.saturation)
                            }
                        }
                    }

                    else -> return@launch
                }
                // Counts devices with a null point too, so with 3 devices the index goes 1, 2, 3,
                // and busy turns true at 3. With an empty list the loop never runs and busy stays
                // false.
                viewModel.setIndexValue(++index)
                //执行完最后一个，显示执行完成
                if (index >= iColorMatchingDeviceList.size) {
                    viewModel.setBusy(true)
                }
            }
        }
    }

    inner class ExecuteCallbacks {
        fun getStatusText(complete: Boolean, index: Int = 0): String {
            return if (complete) {
                getString(AppResources.StringIds.colorExecuteComplete)
            } else {
                val selected = viewModel.selectedDevices.value
                // Recomputes the total with the same selected-or-all rule rather than reading the
                // captured list.
                val total = if (selected.isEmpty()) viewModel.devices.size else selected.size
                String.format(getString(AppResources.StringIds.colorExecuteProgress), index, total)
            }
        }

        fun getIcon(complete: Boolean): Drawable? {
            return if (complete) {
                ContextCompat.getDrawable(requireContext(), AppResources.ColorIds.colorExecuteCompleteIcon)
            } else {
                ContextCompat.getDrawable(requireContext(), AppResources.ColorIds.colorExecuteRunningIcon)
            }
        }

        fun getButtonLabel(complete: Boolean): String {
            return getString(if (complete) AppResources.StringIds.colorExecuteDoneLabel else AppResources.StringIds.colorExecuteRunningLabel)
        }

        /**
         * Both branches dismiss the dialog; only the unfinished case also sets executionDone.
         */
        fun onConfirm(complete: Boolean) {
            if (complete) {
                dismiss()
            } else {
                executionDone = true
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance() = ColorExecuteDialogFragment()
    }
}
