/*
 * Adapts a two-argument Kotlin function to DeviceUpgradeFragment.UpgradeActions.dismissCancel. It
 * casts its arguments to ConfirmDialog and View and returns that method's result unchanged.
 */
package com.dorratec.vega.upgrade.one;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogViewHandlerN implements Function2 {
    public ConfirmDialogViewHandlerN() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return DeviceUpgradeFragment.UpgradeActions.dismissCancel((ConfirmDialog) dialog, (View) view);
    }

    public ConfirmDialogViewHandlerN(int i) {}
}
