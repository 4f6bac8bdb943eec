/*
 * Adapts a two-argument Kotlin function to DeviceUpgradeFragment.dismissDialog. It casts the
 * untyped dialog and view to ConfirmDialog and View and returns whatever that method returns.
 */
package com.dorratec.vega.upgrade.one;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogViewClickHandler implements Function2 {
    public ConfirmDialogViewClickHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return DeviceUpgradeFragment.dismissDialog((ConfirmDialog) dialog, (View) view);
    }

    public ConfirmDialogViewClickHandler(int i) {}
}
