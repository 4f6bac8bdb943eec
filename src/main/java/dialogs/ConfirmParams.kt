/*
 * A mutable holder whose defaults apply to any value left unset: the default layout, two buttons,
 * a cancelable dialog, no cancel on an outside touch and no dimmed background. Nothing checks the
 * values.
 */
package dialogs

import android.content.DialogInterface
import android.view.View
import com.dorratec.vega.common.dialog.ConfirmDialog

/**
 * What ConfirmDialog.Builder.configure collects and ConfirmDialog shows.
 */
class ConfirmParams {
    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var positiveColor: Int = 0
    var negativeColor: Int = 0
    /**
     * Each click callback receives the dialog and the clicked view. Both click callbacks and
     * dismissListener stay null unless set.
     */
    var positiveClick: ((dialog: ConfirmDialog, view: View) -> Unit)? = null
    var negativeClick: ((dialog: ConfirmDialog, view: View) -> Unit)? = null
    var dismissListener: ((dialog: DialogInterface?) -> Unit)? = null
    var singleButton: Boolean = false
    var useDefaultLayout: Boolean = true
    var canceledOnTouchOutside: Boolean = false
    var dimBackground: Boolean = false
    var cancelable: Boolean = true
}
