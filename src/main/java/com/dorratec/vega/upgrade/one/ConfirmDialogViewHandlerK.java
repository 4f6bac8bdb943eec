/*
 * Adapts a two-argument Kotlin function to DeviceUpgradeFragment.UpgradeActions.dismissDownload.
 * It casts its arguments to ConfirmDialog and View and passes that method's result straight back.
 */
package com.dorratec.vega.upgrade.one;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogViewHandlerK implements Function2 {
    public ConfirmDialogViewHandlerK() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return DeviceUpgradeFragment.UpgradeActions.dismissDownload((ConfirmDialog) dialog, (View) view);
    }

    public ConfirmDialogViewHandlerK(int i) {}
}
