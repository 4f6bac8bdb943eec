/*
 * Kotlin two-argument callback that casts its arguments to ConfirmDialog and View and returns the
 * result of ResetStudioDialogFragment.ClickProxy.closeDialogKeepState; null arguments pass the
 * casts unchanged.
 */
package com.dorratec.vega.studio;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ResetStudioConfirmAction implements kotlin.jvm.functions.Function2 {

    public ResetStudioConfirmAction() {
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return ResetStudioDialogFragment.ClickProxy.closeDialogKeepState((ConfirmDialog) arg0, (View) arg1);
    }

    public ResetStudioConfirmAction(int i) {
    }

}
