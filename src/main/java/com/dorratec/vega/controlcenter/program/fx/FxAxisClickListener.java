/*
 * Forwards any click to the held FxAxisFragment's showAddGroupDialog, ignoring which view was
 * clicked.
 */
package com.dorratec.vega.controlcenter.program.fx;

import android.view.View;

public final class FxAxisClickListener implements View.OnClickListener {
    public final FxAxisFragment fragment;

    public FxAxisClickListener(FxAxisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showAddGroupDialog();
    }
}
