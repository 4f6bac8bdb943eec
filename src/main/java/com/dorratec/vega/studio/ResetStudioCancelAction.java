/*
 * Kotlin two-argument callback that casts its arguments to ConfirmDialog and View and returns what
 * ResetStudioDialogFragment.ClickProxy.ignoreUnusedClick returns; a wrong argument type throws
 * ClassCastException.
 */
package com.dorratec.vega.studio;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ResetStudioCancelAction implements kotlin.jvm.functions.Function2 {

    public ResetStudioCancelAction() {
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return ResetStudioDialogFragment.ClickProxy.ignoreUnusedClick((ConfirmDialog) arg0, (View) arg1);
    }

    public ResetStudioCancelAction(int i) {
    }

}
