/*
 * Forwards every click on the view it is set on to the held add-group dialog's Q2 method and
 * ignores which view was clicked.
 */
package com.dorratec.vega.controlcenter.program.fx;

import android.view.View;

public final class FxAddGroupButtonListener implements View.OnClickListener {

    public final FxAddGroupDialog dialog;

    public FxAddGroupButtonListener(FxAddGroupDialog fxAddGroupDialog) {
        this.dialog = fxAddGroupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.Q2();
    }
}
