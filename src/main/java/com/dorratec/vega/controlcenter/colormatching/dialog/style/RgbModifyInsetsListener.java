package com.dorratec.vega.controlcenter.colormatching.dialog.style;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class RgbModifyInsetsListener implements OnApplyWindowInsetsListener {
    public final RgbModifyDialogFragment fragment;

    public RgbModifyInsetsListener(RgbModifyDialogFragment rgbModifyDialogFragment) {
        super();
        this.fragment = rgbModifyDialogFragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Insets are passed on unchanged, so child views still receive all of them.
        RgbModifyDialogFragment.applyWindowInsets(this.fragment, view, windowInsetsCompat);
        return windowInsetsCompat;
    }
}
