/*
 * Adapts GroupListFragment.cancelDialogAction to a two-argument Kotlin function by casting the
 * arguments to ConfirmDialog and View. An argument of another type throws ClassCastException.
 */
package com.dorratec.vega.studio.group;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function2;

public final class GroupListDismissHandler implements Function2 {
    public GroupListDismissHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return GroupListFragment.cancelDialogAction((ConfirmDialog) dialog, (View) view);
    }

    public GroupListDismissHandler(int i) {}
}
