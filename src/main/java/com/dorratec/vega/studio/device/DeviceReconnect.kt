/*
 * Handles a lost Bluetooth mesh connection for one fragment by watching the repository's connect
 * state, then either reconnecting directly or asking the user through confirm dialogs.
 * listenOffline hands off to reconnect or showDisconnectedDialog. In both dialogs the retry button
 * leads back into reconnect, and the cancel button calls onFailure. All coroutines run in the
 * fragment's view lifecycle scope, so the public methods must be called while the fragment has a
 * view.
 */
package com.dorratec.vega.studio.device

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import binding.PermissionHelper
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.me.account.dialog.WaitingDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import dagger.hilt.android.scopes.FragmentScoped

/**
 * 设备离线/重连处理封装
 * 提供监听设备状态、重连、弹窗等功能
 */
@FragmentScoped
class DeviceReconnect @Inject constructor(
    private val fragment: Fragment,
    private val meshRepository: StudioMeshRepository
) {

    /** 监听设备离线后统一处理重连/回调/UI显示 */
    fun listenOffline(onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        // launchWhenStarted holds the block until the view lifecycle reaches STARTED.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // take(1) comes before filter, so only the first emitted state is checked. If that
            // state is not OFFLINE with known devices, the flow completes and later disconnects
            // are ignored.
            meshRepository.observeConnectState()
                .take(1)
                .filter { it == DeviceConnectState.OFFLINE && meshRepository.getStudioDevices().isNotEmpty() }
                .collect(object : FlowCollector<DeviceConnectState> {
                    override suspend fun emit(value: DeviceConnectState) {
                        // With exactly one device, reconnect runs with its default arguments. With
                        // two or more, the user decides through the disconnected dialog.
                        if ((meshRepository.getStudioDevices().size == 1)) {
                            reconnect()
                        } else {
                            showDisconnectedDialog(onSuccess = onSuccess, onFailure = onFailure)
                        }
                    }
                })
        }
    }

    /**
     * 当设备没有连接的使用，会执行重连。
     */
    fun reconnect(
        auto: Boolean = true,
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        // When already connected nothing happens and no callback runs.
        if (!meshRepository.isConnected) {
            // The connection attempt runs inside the lambda given to the permission helper.
            PermissionHelper.requestBluetoothPermissionFromFragment(fragment) {
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    WaitingDialog.show(
                        fragment.childFragmentManager,
                        fragment.getString(R.string.ble_connecting)
                    ) {
                        // Cancelling the waiting dialog stops scanning and cancels this coroutine,
                        // so connect below never returns and no callback fires.
                        onWaitingCancelled(this)
                    }
                    // Only a single device is connected by its key. With several devices, or a
                    // null key, the empty string is passed.
                    val index = if ((meshRepository.getStudioDevices().size == 1)) {
                        meshRepository.getStudioDevices().getOrNull(0)?.key ?: ""
                    } else {
                        ""
                    }
                    // Waits up to 60000 ms, that is 60 seconds, for the result.
                    val result = meshRepository.connect(index, 60000L)
                    WaitingDialog.dismiss()
                    // Returns early only when the fragment is detached and the coroutine is
                    // inactive together.
                    if (!fragment.isAdded && !isActive) return@launchWhenStarted
                    if (result) {
                        onSuccess?.invoke()
                    } else {
                        // On failure with auto true, a retry dialog is shown. Its retry calls
                        // reconnect again with auto true, so attempts repeat until the user
                        // cancels or one succeeds.
                        if (auto) {
                            val builder = ConfirmDialog.Builder(fragment.requireContext())
                            builder.configure(
                                title = fragment.getString(R.string.ble_reconnect_fail_title),
                                confirmText = fragment.getString(R.string.reconnect),
                                onCancel = { dialog, view -> onCancelClicked(onFailure, dialog, view) },
                                onConfirm = { dialog, view -> onRetryClicked(onSuccess, onFailure, dialog, view) }
                            )
                            builder.show(fragment.childFragmentManager)
                        } else {
                            // With auto false, failure is reported straight to the caller.
                            onFailure?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * 设备未连接时弹出蓝牙连接已断开的提示框并返回true，设备已经连接时返回false。
     * @param cancelText 取消灰色的那个。
     */
    fun showDisconnectedDialog(
        cancelText: String = fragment.getString(R.string.cancel),
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ): Boolean {
        // When already connected, no dialog is built and false is returned.
        if (!meshRepository.isConnected) {
            // 当前连接的设备可能被断开了
            val builder = ConfirmDialog.Builder(fragment.requireContext())
            builder.configure(
                title = fragment.getString(R.string.ble_disconnected_title),
                confirmText = fragment.getString(R.string.connect_try_again),
                cancelText = cancelText,
                onCancel = { dialog, view -> onCancelClicked(onFailure, dialog, view) },
                onConfirm = { dialog, view -> onRetryClicked(onSuccess, onFailure, dialog, view) }
            )
            val dialog = builder.createDialog()
            // While the dialog is open, any CONNECTED state, such as one reached by another
            // reconnect, calls onSuccess and dismisses the dialog.
            val job = fragment.viewLifecycleOwner.lifecycleScope.launch {
                meshRepository.observeConnectState().collect(object : FlowCollector<DeviceConnectState> {
                    override suspend fun emit(value: DeviceConnectState) {
                        if (value == DeviceConnectState.CONNECTED) {
                            onSuccess?.invoke()
                            dialog.dismiss()
                        }
                    }
                })
            }
            // Dismissing the dialog by any route cancels the watcher, so it does not outlive the
            // dialog.
            dialog.setDismissListener { onDialogDismissed(job, it) }
            dialog.show(fragment.childFragmentManager, "")
            return true
        }
        return false
    }

    /** 取消点击后调用回调并关闭对话框 */
    private fun onCancelClicked(onFailure: (() -> Unit)?, dialog: ConfirmDialog, v: View) {
        onFailure?.invoke()
        dialog.dismiss()
    }

    /** 重试点击后触发重连并关闭对话框 */
    private fun onRetryClicked(
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?,
        dialog: ConfirmDialog,
        v: View
    ) {
        // The reconnect starts first. Dismissing afterwards also cancels the disconnected dialog's
        // watcher job.
        reconnect(onSuccess = onSuccess, onFailure = onFailure)
        dialog.dismiss()
    }

    /** ConfirmDialog 消失时取消相关协程 */
    private fun onDialogDismissed(job: Job, it: DialogInterface) {
        job.cancel()
    }

    /** 弹窗取消时清理重连任务和协程 */
    private fun onWaitingCancelled(scope: CoroutineScope) {
        // Scanning is released before the coroutine is cancelled, so a scan already underway is
        // stopped too.
        meshRepository.releaseScan()
        scope.cancel()
    }
}
