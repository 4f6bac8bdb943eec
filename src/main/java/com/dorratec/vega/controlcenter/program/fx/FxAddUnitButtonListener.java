/*
 * Click listener that sends every click on its view to the held add-unit dialog's submitUnit
 * method, ignoring the view argument.
 */
package com.dorratec.vega.controlcenter.program.fx;

import android.view.View;

public final class FxAddUnitButtonListener implements View.OnClickListener {

    public final FxAddUnitDialog dialog;

    public FxAddUnitButtonListener(FxAddUnitDialog fxAddUnitDialog) {
        this.dialog = fxAddUnitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.submitUnit();
    }
}
