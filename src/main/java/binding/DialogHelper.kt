package binding

import android.view.View
import com.dorratec.vega.common.dialog.ConfirmDialog

/**
 * 通用对话框关闭操作
 *
 * @param dialog 要关闭的对话框
 * @param v 被点击的视图（不使用）
 */
fun dismissDialogChecked(dialog: ConfirmDialog, dialogTag: String, @Suppress("UNUSED_VARIABLE") v: View, viewTag: String) {
    // Only the dialog is used; both tags and the view are ignored.
    dialog.dismiss()
}
