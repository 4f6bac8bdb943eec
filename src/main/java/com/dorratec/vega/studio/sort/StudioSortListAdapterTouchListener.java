/*
 * Touch listener for a row of the studio sort list that passes the adapter, the row's holder, the
 * view and the event to StudioSortListAdapter.onTouchBridge.
 */
package com.dorratec.vega.studio.sort;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public final class StudioSortListAdapterTouchListener implements View.OnTouchListener {
    public final StudioSortListAdapter adapter;
    public final BaseDataBindingHolder holder;

    public StudioSortListAdapterTouchListener(StudioSortListAdapter studioSortListAdapter, BaseDataBindingHolder baseDataBindingHolder) {
        this.adapter = studioSortListAdapter;
        this.holder = baseDataBindingHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        StudioSortListAdapter.onTouchBridge(this.adapter, this.holder, view, motionEvent);
        // Always returns true, consuming the event so the view's own touch handling does not
        // receive it.
        return true;
    }
}
