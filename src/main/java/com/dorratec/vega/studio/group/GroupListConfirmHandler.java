/*
 * Adapts GroupListFragment.cancelDialogHandler to a two-argument Kotlin function by casting the
 * arguments to ConfirmDialog and View. An argument of another type throws ClassCastException.
 */
package com.dorratec.vega.studio.group;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function2;

public final class GroupListConfirmHandler implements Function2 {
    public GroupListConfirmHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return GroupListFragment.cancelDialogHandler((ConfirmDialog) dialog, (View) view);
    }

    public GroupListConfirmHandler(int i) {}
}
