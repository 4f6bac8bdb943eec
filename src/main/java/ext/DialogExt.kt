package ext

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Lets the dialog's own layout draw its background: the window's frame is made transparent.
 */
fun DialogFragment.setupDialog() {
    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Stretches the dialog's window to the screen's width, its height following the content.
 */
fun DialogFragment.setupDialogWindow() {
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
