package com.dorratec.common.util

import com.dorratec.vega.util.showToast

/**
 * The app's toast under the name that screens call it by: one short centred toast, a new one
 * replacing the one still showing.
 */
object ToastUtil {
    @JvmStatic
    fun show(message: String?) = showToast(message)
}
