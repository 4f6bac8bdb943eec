/*
 * Shows a non-cancellable dialog of firmware upgrade tips, built by newInstance, which packs the
 * mode flags and firmware list into the arguments Bundle. onViewCreated hands those arguments to
 * the view model, then observes its tip items while the fragment is resumed. In single mode, the
 * first item's note goes into a text view. Otherwise the items feed FirmwareTipAdapter. One
 * ActionHandler type serves both the layout and the rows: confirm and cancel dismiss before
 * running their callback, and row taps toggle expansion in the view model.
 */
package com.dorratec.vega.upgrade.tip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DeviceUpgradeTipDialogBinding
import app.flow.extension.observeFragmentResumed
import logging.AppLogger
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import upgrade.ui.DeviceUpgradeInfo

@AndroidEntryPoint
class DeviceUpgradeTipDialog : Hilt_DeviceUpgradeTipDialog<DeviceUpgradeTipDialogBinding>() {

    private val viewModel: DeviceUpgradeTipViewModel by viewModels()

    private val adapter: FirmwareTipAdapter by lazy {
        FirmwareTipAdapter()
    }

    /**
     * Callbacks run after dismiss and receive this dialog.
     */
    var confirmCallback: ((DeviceUpgradeTipDialog) -> Unit)? = null
    var cancelCallback: ((DeviceUpgradeTipDialog) -> Unit)? = null

    override fun getLayoutId(): Int = AppResources.LayoutIds.deviceUpgradeTipDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it closes only through
        // ActionHandler.
        isCancelable = false

        arguments?.let {
            // Missing keys default to true for both flags, and a missing list becomes an empty
            // list.
            val isSingle = it.getBoolean("isSingle", true)
            val isBefore = it.getBoolean("isBefore", true)
            val firmwares = it.getParcelableArrayList<FirmwareInfo>("firmwares") ?: emptyList()
            viewModel.saveUpgradeState(isSingle, isBefore, firmwares)
        }

        binding.upgradeTip = ActionHandler()
        // Both flags are read once here, not observed, so later flow changes do not update the
        // buttons.
        binding.cancelEnabled = viewModel.isSingleFlow.value
        binding.okEnabled = viewModel.isBeforeFlow.value

        binding.recyclerView.also {
            ViewUtils.clearItemAnimation(it)
            adapter.clickListener = ActionHandler()
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
        }

        viewModel.tipItems.observeFragmentResumed(this) { items ->
            AppLogger.d("显示提示: $items")
            if (viewModel.isSingleFlow.value) {
                // A single firmware shows its tip as plain text instead of a list
                binding.tipText.text = items.first().getUpgradeNote()
            } else {
                // The completion callback runs once the diff is committed, so reportFullyDrawn
                // fires only after the list is shown.
                adapter.submitList(items) {
                    activity?.reportFullyDrawn()
                }
            }
        }
    }

    inner class ActionHandler {
        fun dismiss() {
            this@DeviceUpgradeTipDialog.dismiss()
        }

        fun confirm() {
            dismiss()
            confirmCallback?.invoke(this@DeviceUpgradeTipDialog)
        }

        fun selectFirmware(data: DeviceUpgradeInfo) {
            // The model value is also the adapter's item identity, so the toggled row is updated
            // in place.
            viewModel.toggleExpanded(data.model)
        }

        fun cancel() {
            dismiss()
            cancelCallback?.invoke(this@DeviceUpgradeTipDialog)
        }
    }

    companion object {
        fun newInstance(
            isSingle: Boolean,
            isBefore: Boolean,
            firmwares: List<FirmwareInfo>,
            confirmCallback: ((DeviceUpgradeTipDialog) -> Unit)? = null,
            cancelCallback: ((DeviceUpgradeTipDialog) -> Unit)? = null
        ): DeviceUpgradeTipDialog {
            val args = Bundle()
            args.putBoolean("isSingle", isSingle)
            args.putBoolean("isBefore", isBefore)
            // A copy is made because putParcelableArrayList takes an ArrayList. Only this Bundle,
            // not the callback fields, survives fragment recreation.
            args.putParcelableArrayList("firmwares", ArrayList(firmwares))
            return DeviceUpgradeTipDialog().apply {
                arguments = args
                this.confirmCallback = confirmCallback
                this.cancelCallback = cancelCallback
            }
        }
    }
}
