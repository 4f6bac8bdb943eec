/*
 * Kotlin extension helpers turn connection and device state into status icons, status text and a
 * retry flag for the device screens. The icons are loaded through ContextCompat from colour
 * resources, so a result can be null.
 */
@file:JvmName("DeviceUiKt")

package com.dorratec.vega.studio.device

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.DeviceConnectUi
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import com.dorratec.vega.data.studio.bean.DeviceRegisterState

fun DeviceConnectUi.getStatusIcon(context: Context): Drawable? {
    return when (state) {
        DeviceRegisterState.CONNECT_SUCCESS -> ContextCompat.getDrawable(context, R.color.ic_success)
        DeviceRegisterState.CONNECT_FAILED -> ContextCompat.getDrawable(context, R.color.ic_failed)
        else -> ContextCompat.getDrawable(context, R.color.ic_connecting)
    }
}

fun DeviceConnectUi.getStatusText(context: Context): String {
    return when (state) {
        // The progress counts finished attempts, successes plus failures, against sum; for
        // example, 2 successes and 1 failure out of 5 pass 3 and 5.
        DeviceRegisterState.CONNECTING -> context.getString(
            R.string.connecting_progress, addSuccessNum + addFailNum, sum
        )

        DeviceRegisterState.CONNECT_SUCCESS -> context.getString(R.string.connect_success_text)
        DeviceRegisterState.CONNECT_FAILED -> context.getString(R.string.connect_failed_text)
        else -> ""
    }
}

/**
 * For example, 60 picks the high icon and 15 the low one, while 0–4 and anything above 101 fall to
 * the empty icon.
 */
fun DeviceItemUI.getBatteryIcon(context: Context): Drawable? {
    return when (battery) {
        //101表示充电中
        101 -> ContextCompat.getDrawable(context, R.color.ic_battery_charging)
        in 76..100 -> ContextCompat.getDrawable(context, R.color.ic_battery_full)
        in 51..75 -> ContextCompat.getDrawable(context, R.color.ic_battery_high)
        in 16..50 -> ContextCompat.getDrawable(context, R.color.ic_battery_medium)
        in 5..15 -> ContextCompat.getDrawable(context, R.color.ic_battery_low)
        else -> ContextCompat.getDrawable(context, R.color.ic_battery_empty)
    }
}

/**
 * Any state other than CONNECT_FAILED or PARTIALLY_SUCCESS allows retry; those two allow it only
 * when sameError is set.
 */
fun DeviceConnectUi.canRetry() =
    !(state == DeviceRegisterState.CONNECT_FAILED || state == DeviceRegisterState.PARTIALLY_SUCCESS) || sameError != null
