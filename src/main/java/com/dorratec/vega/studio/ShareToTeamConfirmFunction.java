/*
 * Kotlin two-argument function that casts its arguments to ConfirmDialog and View and returns
 * ShareToTeamFragment.onDialogDismissed's result; arguments of other types throw
 * ClassCastException.
 */
package com.dorratec.vega.studio;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ShareToTeamConfirmFunction implements kotlin.jvm.functions.Function2 {
    public ShareToTeamConfirmFunction() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return ShareToTeamFragment.onDialogDismissed((ConfirmDialog)dialog, (View)view);
    }

    public ShareToTeamConfirmFunction(int unused) {
    }
}
