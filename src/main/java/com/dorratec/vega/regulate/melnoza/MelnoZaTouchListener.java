/*
 * Touch listener bound to one group index. It hands each event, together with that index and the
 * touched view, to MelnoZaFragment.GroupUnitsCollector.onGroupTouch.
 */
package com.dorratec.vega.regulate.melnoza;

import android.view.MotionEvent;
import android.view.View;

public final class MelnoZaTouchListener implements View.OnTouchListener {
    public final MelnoZaFragment fragment;
    public final int groupIndex;

    public MelnoZaTouchListener(MelnoZaFragment melnoZaFragment, int index) {
        this.fragment = melnoZaFragment;
        this.groupIndex = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MelnoZaFragment.GroupUnitsCollector.onGroupTouch(this.fragment, this.groupIndex, view, motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
