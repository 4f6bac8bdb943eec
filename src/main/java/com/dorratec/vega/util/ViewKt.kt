package com.dorratec.vega.util

import android.view.HapticFeedbackConstants
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * The flag makes the long-press vibration play even when the user has turned haptics off
 * system-wide.
 */
fun View.performHaptic() {
    // 确保触觉反馈开启
    isHapticFeedbackEnabled = true

    // 执行触觉反馈
    performHapticFeedback(
        HapticFeedbackConstants.LONG_PRESS,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
    )
}

/** Tints the image with [color], as ViewUtils.setTint. */
fun ImageView.setTintColor(@ColorInt color: Int) = ViewUtils.setTint(this, color)

/** Shows a plain block of [color] as the image (a colour swatch icon). */
fun ImageView.setImageColor(@ColorInt color: Int) = setImageDrawable(ColorDrawable(color))
