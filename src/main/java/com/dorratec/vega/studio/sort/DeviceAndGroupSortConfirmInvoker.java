/*
 * Bridges a two-argument Kotlin function to DeviceAndGroupSortFragment.onSortConfirmDialogClick by
 * casting its untyped arguments to ConfirmDialog and View; other argument types throw
 * ClassCastException.
 */
package com.dorratec.vega.studio.sort;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class DeviceAndGroupSortConfirmInvoker implements kotlin.jvm.functions.Function2 {
    public DeviceAndGroupSortConfirmInvoker() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return DeviceAndGroupSortFragment.onSortConfirmDialogClick((ConfirmDialog) dialog, (View) view);
    }

    public DeviceAndGroupSortConfirmInvoker(int i) {
    }
}
