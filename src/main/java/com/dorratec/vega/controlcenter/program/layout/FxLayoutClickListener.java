/*
 * Click listener that, on any click of the view it is attached to, asks its FxLayoutFragment to
 * save the custom points and close.
 */
package com.dorratec.vega.controlcenter.program.layout;

import android.view.View;

public final class FxLayoutClickListener implements View.OnClickListener {
    public final FxLayoutFragment fragment;

    public FxLayoutClickListener(FxLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.saveCustomPointsAndClose();
    }
}
