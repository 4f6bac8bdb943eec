/*
 * Adapts LayoutControlFragment.DeviceDialogActions.handleDismiss to a Kotlin two-argument
 * function. The first argument must be a ConfirmDialog and the second a View, and the handler's
 * result is passed back unchanged.
 */
package com.dorratec.vega.studio.layout;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogDismissHandler implements Function2 {
    public ConfirmDialogDismissHandler() {
    }

    @Override
    public final Object invoke(Object confirmDialog, Object view) {
        return LayoutControlFragment.DeviceDialogActions.handleDismiss((ConfirmDialog) confirmDialog, (View) view);
    }

    public ConfirmDialogDismissHandler(int i) {
    }
}
