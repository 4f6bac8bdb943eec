/*
 * Adapts the static TeamMemberManagerFragment.onConfirmed to Kotlin's two-argument function type.
 * invoke casts its raw arguments to ConfirmDialog and View, so other types throw
 * ClassCastException, and it returns onConfirmed's result.
 */
package com.dorratec.vega.me.team;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class TeamMemberManagerConfirmHandler implements kotlin.jvm.functions.Function2 {
    public TeamMemberManagerConfirmHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return TeamMemberManagerFragment.onConfirmed((ConfirmDialog) dialog, (View) view);
    }

    // Alternate constructor; the argument is not used.
    public TeamMemberManagerConfirmHandler(int ignored) {}
}
