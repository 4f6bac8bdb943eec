/*
 * A plain holder with no logic. Every field has a default, so a builder sets only what differs;
 * the button texts and the three callbacks start as null.
 */
package config

import android.content.DialogInterface
import android.view.View
import com.dorratec.vega.common.dialog.InputDialog

/**
 * What InputDialog.Builder.configure collects and InputDialog shows.
 */
class InputDialogParams {
    var title: String = ""
    var message: String = ""
    var hint: String = ""
    var hintColor: Int = 0
    var text: String = ""
    var inputType: Int = 0
    var unlimited: Boolean = true
    var clearable: Boolean = false
    /**
     * Both limits default to the largest value of their type, so unless they are set they cannot
     * be reached.
     */
    var maxValue: Float = Float.MAX_VALUE
    var maxLength: Int = Int.MAX_VALUE
    var countColor: Int = 0
    var inputSuffix: String = ""
    var confirmText: String? = null
    var cancelText: String? = null
    var cancelColor: Int = 0
    var confirmColor: Int = 0
    var onCancelClick: ((InputDialog, View) -> Unit)? = null
    var onConfirmClick: ((InputDialog, View, String) -> Unit)? = null
    var onDismiss: ((DialogInterface) -> Unit)? = null
    var customLayout: Boolean = true
    var cancelable: Boolean = false
    var dimAmount: Boolean = false
}
