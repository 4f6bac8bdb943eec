/*
 * Touch listener that passes each event, together with the stored handler and view holder, to
 * DeviceAdapter.DeviceViewHolder.onTouchHandler.
 */
package com.dorratec.vega.regulate.melnoza.sortdevice;

import android.view.MotionEvent;
import android.view.View;

public final class SortDeviceTouchListener implements View.OnTouchListener {
    public final kotlin.jvm.functions.Function1 touchHandler;
    public final DeviceAdapter.DeviceViewHolder viewHolder;

    public SortDeviceTouchListener(kotlin.jvm.functions.Function1 touchHandler, DeviceAdapter.DeviceViewHolder viewHolder) {
        this.touchHandler = touchHandler;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DeviceAdapter.DeviceViewHolder.onTouchHandler(touchHandler, viewHolder, v, event);
        // Returning true consumes every event, so the view's own onTouchEvent, and with it click
        // handling, does not run.
        return true;
    }
}
