/*
 * Kotlin two-argument function that casts its arguments to ConfirmDialog and View and returns
 * ResetStudioDialogFragment.ClickProxy.noopClick's result; arguments of other types throw
 * ClassCastException.
 */
package com.dorratec.vega.studio;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ResetStudioNConfirmFunction implements kotlin.jvm.functions.Function2 {
    public ResetStudioNConfirmFunction() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return ResetStudioDialogFragment.ClickProxy.noopClick((ConfirmDialog)dialog, (View)view);
    }

    public ResetStudioNConfirmFunction(int unused) {
    }
}
