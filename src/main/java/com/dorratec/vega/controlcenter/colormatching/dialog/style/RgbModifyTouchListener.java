package com.dorratec.vega.controlcenter.colormatching.dialog.style;

import android.view.MotionEvent;
import android.view.View;

public final class RgbModifyTouchListener implements View.OnTouchListener {
    public final RgbModifyDialogFragment fragment;

    public RgbModifyTouchListener(RgbModifyDialogFragment rgbModifyDialogFragment) {
        super();
        this.fragment = rgbModifyDialogFragment;
    }

    // The touch is never consumed here.
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Returning false lets the view's own touch handling run after the keyboard check.
        RgbModifyDialogFragment.hideKeyboardOnTouch(this.fragment, view, motionEvent);
        return false;
    }
}
