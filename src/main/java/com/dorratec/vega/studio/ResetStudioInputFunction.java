/*
 * Kotlin two-argument function that casts its untyped arguments to InputDialog and View and
 * returns ResetStudioDialogFragment.ClickProxy.dismissInputDialog's result; arguments of other
 * types throw ClassCastException.
 */
package com.dorratec.vega.studio;

import android.view.View;

import com.dorratec.vega.common.dialog.InputDialog;

public final class ResetStudioInputFunction implements kotlin.jvm.functions.Function2 {
    public ResetStudioInputFunction() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return ResetStudioDialogFragment.ClickProxy.dismissInputDialog((InputDialog)dialog, (View)view);
    }

    public ResetStudioInputFunction(int unused) {
    }
}
