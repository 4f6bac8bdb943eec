/*
 * Click listener that forwards every click, whichever view fired it, to
 * UpgradeUtils.onResultDialogClick with the dialog it was given at construction.
 */
package com.dorratec.vega.upgrade.multiple;

import android.view.View;

public final class ResultDialogClickListener implements View.OnClickListener {

    public final MxDeviceUpgradeResultDialog dialog;

    public ResultDialogClickListener(MxDeviceUpgradeResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        com.dorratec.vega.upgrade.UpgradeUtils.onResultDialogClick(dialog);
    }
}
