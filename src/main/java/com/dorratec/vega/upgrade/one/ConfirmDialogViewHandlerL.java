/*
 * Adapts a two-argument Kotlin function to DeviceUpgradeFragment.UpgradeActions.dismissUpgrade. It
 * casts its arguments to ConfirmDialog and View and returns that method's result unchanged.
 */
package com.dorratec.vega.upgrade.one;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogViewHandlerL implements Function2 {
    public ConfirmDialogViewHandlerL() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return DeviceUpgradeFragment.UpgradeActions.dismissUpgrade((ConfirmDialog) dialog, (View) view);
    }

    public ConfirmDialogViewHandlerL(int i) {}
}
