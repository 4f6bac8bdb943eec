/*
 * Window-insets listener that holds an activity and its content frame and forwards each insets
 * dispatch to MainActivity.applyWindowInsets.
 */
package com.dorratec.vega;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.widget.FrameLayout;

public final class InsetsApplier implements OnApplyWindowInsetsListener {
    public final MainActivity activity;
    public final FrameLayout contentFrame;

    public InsetsApplier(MainActivity activity, FrameLayout contentFrame) {
        this.activity = activity;
        this.contentFrame = contentFrame;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        MainActivity.applyWindowInsets(this.activity, this.contentFrame, view, windowInsets);
        // Returns the same insets it received, so the insets passed onward are unchanged whatever
        // applyWindowInsets does.
        return windowInsets;
    }
}
