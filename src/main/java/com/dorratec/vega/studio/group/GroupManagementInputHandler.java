/*
 * Adapts GroupManagementFragment.ClickProxy.onInputDialogAction to a two-argument Kotlin function
 * by casting the arguments to InputDialog and View and returning the result as is.
 */
package com.dorratec.vega.studio.group;

import android.view.View;

import com.dorratec.vega.common.dialog.InputDialog;

import kotlin.jvm.functions.Function2;

public final class GroupManagementInputHandler implements Function2 {
    public GroupManagementInputHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return GroupManagementFragment.ClickProxy.onInputDialogAction((InputDialog) dialog, (View) view);
    }

    public GroupManagementInputHandler(int i) {}
}
