/*
 * Click listener that calls the held add-group dialog's confirm method on each click of its view;
 * the clicked view is not used.
 */
package com.dorratec.vega.controlcenter.program.fx;

import android.view.View;

public final class FxAddGroupDismissListener implements View.OnClickListener {

    public final FxAddGroupDialog dialog;

    public FxAddGroupDismissListener(FxAddGroupDialog fxAddGroupDialog) {
        this.dialog = fxAddGroupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.confirm();
    }
}
