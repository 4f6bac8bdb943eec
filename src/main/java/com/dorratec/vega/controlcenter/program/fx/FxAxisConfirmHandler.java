/*
 * Adapts FxAxisFragment.onDialogNegative to a two-argument function. invoke casts its arguments to
 * ConfirmDialog and View and returns the call's result; arguments of other types throw
 * ClassCastException.
 */
package com.dorratec.vega.controlcenter.program.fx;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class FxAxisConfirmHandler implements Function2 {
    public FxAxisConfirmHandler() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return FxAxisFragment.onDialogNegative((ConfirmDialog) obj, (View) obj2);
    }

    public FxAxisConfirmHandler(int i) {
    }
}
