/*
 * Registers a broadcast receiver through ContextCompat, turning a boolean into the
 * RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED flag that recent Android versions expect for
 * receivers registered at runtime.
 */
package com.dorratec.common.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

public class ReceiverUtils {
    @SuppressLint("WrongConstant")
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        ContextCompat.registerReceiver(context, receiver, filter, exported
                ? Context.RECEIVER_EXPORTED
                : Context.RECEIVER_NOT_EXPORTED
        );
    }
}
