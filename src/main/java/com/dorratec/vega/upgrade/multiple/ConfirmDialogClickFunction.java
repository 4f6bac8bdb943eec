/*
 * Wraps MxDeviceUpgradeFragment.UpgradeDialogs.ignoreDialogClick as a Kotlin Function2 callback
 * that takes a dialog and a view.
 */
package com.dorratec.vega.upgrade.multiple;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogClickFunction implements kotlin.jvm.functions.Function2 {

    public ConfirmDialogClickFunction() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw ClassCastException here.
        return MxDeviceUpgradeFragment.UpgradeDialogs.ignoreDialogClick((ConfirmDialog) obj, (View) obj2);
    }

    public ConfirmDialogClickFunction(int i) {}

}
