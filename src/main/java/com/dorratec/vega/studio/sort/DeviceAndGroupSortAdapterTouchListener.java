/*
 * Touch listener for a row of the sort adapter that hands the adapter, the row's holder, the view
 * and the event to DeviceAndGroupSortAdapter.onTouchBridge.
 */
package com.dorratec.vega.studio.sort;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class DeviceAndGroupSortAdapterTouchListener implements View.OnTouchListener {
    public final DeviceAndGroupSortAdapter adapter;
    public final BaseDataBindingHolder holder;

    public DeviceAndGroupSortAdapterTouchListener(DeviceAndGroupSortAdapter deviceAndGroupSortAdapter, BaseDataBindingHolder baseDataBindingHolder) {
        this.adapter = deviceAndGroupSortAdapter;
        this.holder = baseDataBindingHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DeviceAndGroupSortAdapter.onTouchBridge(this.adapter, this.holder, view, motionEvent);
        // Returning true consumes every touch, so the view's own touch handling never receives
        // these events.
        return true;
    }
}
