/*
 * Requests record, camera and Bluetooth permissions through PermissionRequest, with its own
 * rationale and settings dialogs turned off, and answers each result with a ConfirmDialog built
 * here. Each request gets a callback object that holds the action to run on grant. A denial shows
 * a dialog whose cancel button opens this app's settings page and whose confirm button closes it.
 * For Bluetooth, a grant runs the action only when BTUtil reports both Bluetooth and location on;
 * otherwise a tip dialog is shown. Dialogs go to the fragment's child manager or the activity's
 * support manager, and the host must still be attached.
 */
package binding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorratec.permission.Permission
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.util.BTUtil
import permission.PermissionCallback
import permission.PermissionRequest

/**
 * 权限请求助手类，用于统一处理应用中的各种权限请求
 */
object PermissionHelper {
    
    /**
     * 请求录音权限
     * @param fragment 请求权限的Fragment
     * @param action 权限授予后的回调动作
     */
    fun requestRecordPermission(fragment: Fragment, action: (() -> Unit)?) {
        // With the library's own dialogs off, all denial handling falls to
        // PermissionCallbackRecord.onDenied.
        PermissionRequest(Permission.RECORD).apply {
            showRationale = false
            showSettingsDialog = false
        }.requestPermissions(fragment.childFragmentManager, PermissionCallbackRecord(action, fragment))
    }
    
    /**
     * 请求蓝牙权限
     * @param context 上下文环境
     * @param manager FragmentManager实例
     * @param action 权限授予后的回调动作
     */
    fun requestBluetoothPermission(context: Context, manager: FragmentManager, action: (() -> Unit)? = null) {
        // The same manager serves both the request and the callback, so the grant tips and the
        // denial dialog land in one FragmentManager.
        PermissionRequest(Permission.BLUETOOTH_GROUP).apply {
            showRationale = false
            showSettingsDialog = false
        }.requestPermissions(manager, PermissionCallbackBluetooth(context, manager, action))
    }
    
    /**
     * 从 Fragment 请求蓝牙权限
     */
    fun requestBluetoothPermissionFromFragment(fragment: Fragment, action: (() -> Unit)? = null) {
        // requireContext throws if the fragment is detached, so call this only while it is
        // attached.
        requestBluetoothPermission(fragment.requireContext(), fragment.childFragmentManager, action)
    }
    
    /**
     * 从 Activity 请求蓝牙权限
     */
    fun requestBluetoothPermissionFromActivity(activity: FragmentActivity, action: (() -> Unit)? = null) {
        requestBluetoothPermission(activity, activity.supportFragmentManager, action)
    }
    
    /**
     * 请求相机权限
     * @param fragment 请求权限的Fragment
     * @param action 权限授予后的回调动作
     */
    fun requestCameraPermission(fragment: Fragment, action: (() -> Unit)?) {
        PermissionRequest(Permission.CAMERA).apply {
            showRationale = false
            showSettingsDialog = false
        }.requestPermissions(fragment.childFragmentManager, PermissionCallbackCamera(action, fragment))
    }

    /**
     * 录音权限回调类
     */
    class PermissionCallbackRecord(
        private val action: (() -> Unit)?,
        private val fragment: Fragment
    ) : PermissionCallback {
        /**
         * 权限被拒绝回调
         */
        override fun onDenied() {
            // fragment.getString needs the fragment attached. The dialog goes to its child manager
            // through the Fragment.showConfirmDialog extension below.
            val title = fragment.getString(R.string.record_permission_title)
            val content = fragment.getString(R.string.record_permission_content)
            fragment.showConfirmDialog(title, content)
        }

        /**
         * 权限授予成功回调
         */
        override fun onGranted() {
            // The action runs only on grant; a null action makes the grant do nothing.
            action?.invoke()
        }
    }

    /**
     * 相机权限回调类
     */
    class PermissionCallbackCamera(
        private val action: (() -> Unit)?,
        private val fragment: Fragment
    ) : PermissionCallback {
        /**
         * 权限被拒绝回调
         */
        override fun onDenied() {
            val title = fragment.getString(R.string.camera_permission_title)
            val content = fragment.getString(R.string.camera_permission_content)
            fragment.showConfirmDialog(title, content)
        }

        /**
         * 权限授予成功回调
         */
        override fun onGranted() {
            action?.invoke()
        }
    }

    /**
     * 蓝牙权限回调类
     */
    class PermissionCallbackBluetooth(
        private val context: Context,
        private val manager: FragmentManager,
        private val action: (() -> Unit)?
    ) : PermissionCallback {
        /**
         * 权限授予成功回调
         */
        override fun onGranted() {
            // Bluetooth is checked before location. With both off, only the Bluetooth tip shows;
            // the action runs only when both checks pass.
            if (!BTUtil.isBluetoothEnabled()) {
                showPermanentDenialDialog(context, manager)
            } else if (!BTUtil.isLocationEnabled()) {
                // This tip has only a cancel handler, which just dismisses it.
                ConfirmDialog.Builder(context).configure(
                    title = context.getString(R.string.location_disabled_tip),
                    onCancel = { dialog, view -> dismissDialogChecked(dialog, "dialog", view, "<unused var>") },
                    cancelable = true
                ).show(manager)
            } else {
                action?.invoke()
            }
        }

        /**
         * 权限被拒绝回调
         */
        override fun onDenied() {
            // A denial never runs the action, whatever the SDK level.
            showBluetoothRationale(context, manager)
        }
    }

    /**
     * 显示蓝牙权限拒绝说明
     */
    private fun showBluetoothRationale(context: Context, manager: FragmentManager) {
        // Only the dialog texts differ by SDK level. Both branches show the same settings-or-close
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 针对Android 12及以上版本显示特定的蓝牙权限说明
            showConfirmDialog(context,
                title = context.getString(R.string.bluetooth_permission_title),
                content = context.getString(R.string.bluetooth_permission_content),
                manager = manager)
        } else {
            // 针对Android 12以下版本显示通用的权限说明
            showConfirmDialog(context,
                title = context.getString(R.string.bluetooth_permission_legacy_title),
                content = context.getString(R.string.bluetooth_permission_legacy_content),
                manager = manager)
        }
    }

    /**
     * 显示蓝牙不可用的提示对话框
     */
    private fun showPermanentDenialDialog(context: Context, manager: FragmentManager) {
        // Shown from onGranted when Bluetooth is off. Its only handler dismisses it.
        ConfirmDialog.Builder(context).configure(
            title = context.getString(R.string.bluetooth_disabled_tip),
            onCancel = { dialog, view -> closeDialog(dialog, view) },
            cancelable = true,
        ).show(manager)
    }

    /**
     * 关闭对话框的通用方法
     */
    private fun closeDialog(dialog: ConfirmDialog, view: View) {
        dismissDialogChecked(dialog, "dialog", view, "<unused var>")
    }

    /**
     * 打开应用设置页面
     */
    private fun openSettings(context: Context, dialog: ConfirmDialog, view: View) {
        // The dialog is dismissed first, then the system app-details page opens for this package.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 显示确认对话框
     */
    private fun showConfirmDialog(context: Context, title: String?, content: String?, manager: FragmentManager) {
        // cancelText carries go_to_settings and onCancel opens settings, while confirmText carries
        // cancel and onConfirm only closes, so each label matches its handler.
        ConfirmDialog.Builder(context).configure(
            title = title,
            message = content,
            cancelText = context.getString(R.string.go_to_settings),
            confirmText = context.getString(R.string.cancel),
            onConfirm = { dialog, view -> closeDialog(dialog, view) },
            onCancel = { dialog, v -> openSettings(context, dialog, v) },
            useDefaultLayout = false
        ).show(manager)
    }

    /**
     * Fragment扩展函数，用于显示确认对话框
     */
    fun Fragment.showConfirmDialog(title: String, content: String) {
        // The child manager ties the dialog to this fragment; requireContext throws if it is
        // detached.
        showConfirmDialog(
            requireContext(),
            title,
            content,
            childFragmentManager
        )
    }

    /**
     * Activity扩展函数，用于显示确认对话框
     */
    fun FragmentActivity.showConfirmDialog(title: String, content: String) {
        // The activity serves as both the context and the owner of the support manager.
        showConfirmDialog(
            this,
            title,
            content,
            supportFragmentManager
        )
    }
}
