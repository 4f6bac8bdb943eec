package com.dorratec.vega;

import Y2.e0_2;
import Y2.k1_2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the activity and content frame so the static inset handler gets both.
 */
public final class InsetsApplier implements e0_2 {
    public final MainActivity activity;
    public final FrameLayout contentFrame;

    public InsetsApplier(MainActivity activity, FrameLayout contentFrame) {
        this.activity = activity;
        this.contentFrame = contentFrame;
    }

    @Override
    public final k1_2 a(View view, k1_2 windowInsets) {
        // Insets are passed to MainActivity first, then returned unchanged, so this listener never
        // consumes them and child views still receive the same insets.
        MainActivity.applyWindowInsets(this.activity, this.contentFrame, view, windowInsets);
        return windowInsets;
    }
}
