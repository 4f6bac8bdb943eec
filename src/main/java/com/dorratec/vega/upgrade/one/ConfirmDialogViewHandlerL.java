package com.dorratec.vega.upgrade.one;

import Od.p_2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

/**
 * Two-argument callback that forwards a dialog and the clicked view to
 * UpgradeActions.dismissUpgrade.
 */
public final class ConfirmDialogViewHandlerL implements p_2 {
    public ConfirmDialogViewHandlerL() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        // The argument order must be dialog first, then view, or the casts throw.
        return DeviceUpgradeFragment.UpgradeActions.dismissUpgrade((ConfirmDialog) dialog, (View) view);
    }

    public ConfirmDialogViewHandlerL(int i) {}
}
