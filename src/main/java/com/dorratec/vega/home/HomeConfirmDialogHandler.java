/*
 * Two-argument callback adapter that casts its untyped arguments to a ConfirmDialog and a View for
 * HomeFragment.dismissConfirmDialog; other argument types fail with ClassCastException.
 */
package com.dorratec.vega.home;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class HomeConfirmDialogHandler implements Function2 {
    public HomeConfirmDialogHandler() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return HomeFragment.dismissConfirmDialog((ConfirmDialog) dialog, (View) view);
    }

    public HomeConfirmDialogHandler(int i) {
    }
}
