/*
 * Adapts the static TeamMemberAddFragment.dismissDialog to Kotlin's two-argument function type.
 * invoke casts its raw arguments to ConfirmDialog and View, so other types throw
 * ClassCastException, and returns whatever dismissDialog returns.
 */
package com.dorratec.vega.me.team;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class TeamMemberAddConfirmHandler implements kotlin.jvm.functions.Function2 {
    public TeamMemberAddConfirmHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return TeamMemberAddFragment.dismissDialog((ConfirmDialog) dialog, (View) view);
    }

    // Alternate constructor; the argument is not used.
    public TeamMemberAddConfirmHandler(int ignored) {}
}
