package com.dorratec.vega.util

import android.content.Context
import android.view.View
import com.dorratec.vega.common.dialog.ConfirmDialog

// Runs the block and returns its result; the tag is not used.
fun <T> timed(tag: String = "", block: () -> T): T {
    return block()
}
// Debug output is disabled; this does nothing.
fun Context.showDebugMessage(title: String, message: String?) {
}
// Ignores the click.
fun onConfirmDialogClick(dialog: ConfirmDialog, view: View) {
}
/**
 * Declared read-only; callers must cast to mutate.
 */
fun newStringList(): List<String> = ArrayList()
/**
 * Always returns null, whatever is passed.
 */
fun describeOrNull(obj: Any?): String? = null
