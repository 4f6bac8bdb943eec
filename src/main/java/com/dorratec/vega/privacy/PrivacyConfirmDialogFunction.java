/*
 * Two-argument function that casts its arguments to ConfirmDialog and View and returns what
 * PrivacyChangeFragment.Companion.onDialogClick returns; a wrong argument type throws
 * ClassCastException.
 */
package com.dorratec.vega.privacy;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class PrivacyConfirmDialogFunction implements Function2 {
    public PrivacyConfirmDialogFunction() {
    }

    @Override
    public final Object invoke(Object dialog, Object it) {
        return PrivacyChangeFragment.Companion.onDialogClick((ConfirmDialog) dialog, (View) it);
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public PrivacyConfirmDialogFunction(int i) {
    }
}
