/*
 * Adapts GroupManagementFragment.ClickProxy.onConfirmDialogAction to a two-argument Kotlin
 * function by casting the arguments to ConfirmDialog and View and returning the result as is.
 */
package com.dorratec.vega.studio.group;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function2;

public final class GroupManagementConfirmHandler implements Function2 {
    public GroupManagementConfirmHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return GroupManagementFragment.ClickProxy.onConfirmDialogAction((ConfirmDialog) dialog, (View) view);
    }

    public GroupManagementConfirmHandler(int i) {}
}
