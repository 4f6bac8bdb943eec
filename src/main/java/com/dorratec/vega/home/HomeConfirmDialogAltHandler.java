/*
 * Two-argument callback adapter that casts its untyped dialog and view arguments and forwards them
 * to HomeFragment.dismissUpdateDialog; the int constructor argument is ignored.
 */
package com.dorratec.vega.home;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class HomeConfirmDialogAltHandler implements Function2 {
    public HomeConfirmDialogAltHandler() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return HomeFragment.dismissUpdateDialog((ConfirmDialog) dialog, (View) view);
    }

    public HomeConfirmDialogAltHandler(int i) {
    }
}
