/*
 * Shows the account's cloud storage usage and lets the user clear stored scene, preset and effect
 * data. State lives in PrimeCloudViewModel flows, and the observers copy that state into the
 * binding. The size tip is recomputed whenever the total, the use status or the over-limit flag
 * changes. Switch images send a new request to the view model at once. Selected images only change
 * the local cloudRequest, and only while editing; that request decides whether clearing is
 * enabled. Clearing goes through a confirm dialog, a network check and then a coroutine that calls
 * clearCloud.
 */
package com.dorratec.vega.me.cloud

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import binding.FragmentUtils
import binding.bindClickAction
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.prime.bean.CloudRequest
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.me.prime.PrimeCloudViewModel
import com.dorratec.vega.me.prime.formatSize
import com.dorratec.vega.me.prime.formatSizeValue
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding.PrimeCloudStorageBinding
import app.flow.extension.observeFragment
import app.flow.extension.toggle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.AppLogger

@AndroidEntryPoint
class CloudServiceFragment : HiltCloudFragmentBase<PrimeCloudStorageBinding>() {

    private val viewModel: PrimeCloudViewModel by viewModels()

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.prime_cloud_storage

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, not only on first creation, so the data is reloaded after
        // returning from another page.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeViewModel()
        if (!NetworkUtils.isNetworkAvailable(context)) {
            FragmentUtils.showToast(this, getString(AppResources.StringIds.networkUnavailable))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // toInt truncates, so a limit of 5.9 is shown as "5".
        viewModel.limitSize.observeFragment(this) { limitSize ->
            binding.vipDescText.text = getString(
                AppResources.StringIds.cloudCapacityDesc,
                limitSize.toInt().toString()
            )
        }
        viewModel.isOverLimit.observeFragment(this) {
            updateSizeTip()
        }
        // This observer and the useStatus observer both redraw the space view, each reading the
        // other's current value. Whichever arrives last draws with both values.
        viewModel.totalSize.observeFragment(this) { total ->
            binding.totalSizeText.text = "/ ${total.formatSize()}"
            val useStatus = viewModel.useStatus.value
            binding.spaceView.updateSpaces(useStatus, total)
            updateSizeTip()
        }
        viewModel.useStatus.observeFragment(this) { status ->
            val total = viewModel.totalSize.value
            binding.useSizeText.text = status?.usedSpace.formatSize()
            binding.spaceView.updateSpaces(status, total)
            // 改变使用量，刷新给用提示
            updateSizeTip()
        }

        // The clear button is enabled only while at least one category is marked with 1. Entering
        // editing resets all three to 0, so the button starts disabled.
        viewModel.cloudRequest.observeFragment(this) { request ->
            binding.clearSpaceText.isEnabled =
                request.scene == 1 || request.preset == 1 || request.effect == 1
        }
    }

    private fun updateSizeTip() {
        val used = viewModel.useStatus.value?.usedSpace
        val total = viewModel.totalSize.value
        val isOverLimit = viewModel.isOverLimit.value
        // 剩余容量，未知已用量时按 0 计算
        val remainSize = total - (used ?: 0f)
        // An overflow needs both the view model's flag and a negative remainder. A negative
        // remainder without the flag falls through to the low-space tip.
        val sizeOverflow = isOverLimit && remainSize < 0
        val tipText = when {
            sizeOverflow -> {
                val usedSize = used ?: 0f
                getString(
                    AppResources.StringIds.cloudOverLimitTip,
                    usedSize.formatSizeValue(),
                    (usedSize - total).formatSizeValue()
                )
            }

            remainSize < 5f -> getString(AppResources.StringIds.cloudSpaceLowTip)
            else -> ""
        }
        binding.sizeTipText.text = tipText
        // The tip stays hidden until the used amount is known, even though the text above was
        // computed with 0 in its place.
        binding.sizeTipText.isVisible = used != null && (remainSize < 5f) && tipText.isNotEmpty()
    }

    private fun bindViews() {
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener { navigateBack(it) }
        binding.manageText.setOnClickListener { toggleEditing(it) }
        binding.sceneLayout.switchImage.setOnClickListener { toggleSceneRequest(it) }
        binding.presetLayout.switchImage.setOnClickListener { togglePresetRequest(it) }
        binding.effectLayout.switchImage.setOnClickListener { toggleEffectRequest(it) }
        binding.sceneLayout.selectedImage.setOnClickListener { toggleSceneFlow(it) }
        binding.presetLayout.selectedImage.setOnClickListener { togglePresetFlow(it) }
        binding.effectLayout.selectedImage.setOnClickListener { toggleEffectFlow(it) }
        binding.clearSpaceText.setOnClickListener { showClearDialog(it) }
        binding.vipStatusLayout.bindClickAction { onVipStatusClick(it) }
    }

    fun onVipStatusClick(view: View) {
        openPrimePage()
    }

    fun toggleSceneRequest(view: View) {
        // Nothing is sent until a use status has loaded. Each of these toggles rebuilds the
        // request from the server-side status and flips only its own field: 1 becomes 0, and any
        // other value becomes 1.
        val useStatus = viewModel.useStatus.value ?: return
        viewModel.updateRequest(
            CloudRequest(
                if (useStatus.scene == 1) 0 else 1,
                useStatus.preset,
                useStatus.effect
            )
        )
    }

    fun togglePresetRequest(view: View) {
        val useStatus = viewModel.useStatus.value ?: return
        viewModel.updateRequest(
            CloudRequest(
                useStatus.scene,
                if (useStatus.preset == 1) 0 else 1,
                useStatus.effect
            )
        )
    }

    fun toggleEffectRequest(view: View) {
        val useStatus = viewModel.useStatus.value ?: return
        viewModel.updateRequest(
            CloudRequest(
                useStatus.scene,
                useStatus.preset,
                if (useStatus.effect == 1) 0 else 1
            )
        )
    }

    fun toggleSceneFlow(view: View) {
        // Outside editing mode these taps do nothing. Inside it they change only the local
        // selection, with no call to the view model. The flip is the reverse of the switch
        // toggles: 0 becomes 1, and any other value becomes 0.
        if (!viewModel.isEditing.value) return
        with(viewModel.cloudRequest) {
            tryEmit(value.copy(
                scene = if (value.scene == 0) 1 else 0,
            )) }
    }

    fun togglePresetFlow(view: View) {
        if (!viewModel.isEditing.value) return

        with(viewModel.cloudRequest) {
            tryEmit(value.copy(
                preset = if (value.preset == 0) 1 else 0,
            )) }
    }

    fun toggleEffectFlow(view: View) {
        if (!viewModel.isEditing.value) return
        with(viewModel.cloudRequest) {
            tryEmit(value.copy(
                effect = if (value.effect == 0) 1 else 0,
            )) }
    }

    fun navigateBack(view: View) {
        // Back navigation is blocked while editing, so the user has to leave manage mode first.
        if (viewModel.isEditing.value) return
        findNavController().navigateUp()
    }

    fun toggleEditing(view: View) {
        // The selection is cleared only when entering editing. Leaving keeps the last selection in
        // cloudRequest.
        if (!viewModel.isEditing.value) viewModel.cloudRequest.tryEmit(
            CloudRequest(0, 0, 0))
        viewModel.isEditing.toggle()
    }

    fun showClearDialog(view: View) {
        val builder = ConfirmDialog.Builder(requireContext())
        builder.configure(
            title = getString(AppResources.StringIds.clearCloudTitle),
            positiveColor = ColorCompat.getColor(requireContext(), AppResources.ColorRes.clearCloudTitleColor),
            message = getString(AppResources.StringIds.clearCloudMessage),
            confirmText = getString(AppResources.StringIds.clearCloudConfirm),
            onConfirm = { dialog, clickedView ->
                confirmClear(dialog, clickedView)
            },
            onCancel = { _, _ -> },
        )
        builder.show(childFragmentManager)
    }

    private fun confirmClear(dialog: ConfirmDialog, view: View) {
        // Without a network no waiting dialog is shown, and the confirm dialog is closed at once.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            FragmentUtils.showToast(this, getString(AppResources.StringIds.clearCloudFailed))
            dialog.dismiss()
            return
        }
        WaitingDialog.show(childFragmentManager, message = "")
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed during the clear.
        lifecycleScope.launch {
            val result: Boolean = viewModel.clearCloud()
            if (result) {
                // A successful clear leaves editing mode, which lets back navigation work again.
                viewModel.isEditing.value = false
                FragmentUtils.showToast(this@CloudServiceFragment, getString(AppResources.StringIds.clearCloudSuccess))
            } else {
                AppLogger.d("清空失败")
                FragmentUtils.showToast(this@CloudServiceFragment, getString(AppResources.StringIds.clearCloudFailed))
            }
            WaitingDialog.dismiss()
        }
        // This runs right after launching, so the confirm dialog closes before the clear finishes.
        // The waiting dialog covers the wait.
        dialog.dismiss()
    }

    fun openPrimePage() {
        findNavController().navigate("me/prime")
    }

}
