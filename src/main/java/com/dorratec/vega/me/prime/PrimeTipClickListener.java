/*
 * Click listener that holds a PrimeTipBottomDialog and forwards each click to the dialog's Q2
 * method; the clicked view is ignored.
 */
package com.dorratec.vega.me.prime;

import android.view.View;

public final class PrimeTipClickListener implements View.OnClickListener {
    public final PrimeTipBottomDialog dialog;

    public PrimeTipClickListener(PrimeTipBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.Q2();
    }
}
