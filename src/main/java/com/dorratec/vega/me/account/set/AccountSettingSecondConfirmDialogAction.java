/*
 * Adapts the static AccountSettingFragment.ignoreDialogAction handler to a stateless Kotlin
 * Function2, casting its two arguments to ConfirmDialog and View and returning the result.
 */
package com.dorratec.vega.me.account.set;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class AccountSettingSecondConfirmDialogAction implements Function2 {
    public AccountSettingSecondConfirmDialogAction() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return AccountSettingFragment.ignoreDialogAction((ConfirmDialog) p1, (View) p2);
    }

    public AccountSettingSecondConfirmDialogAction(int i) {
    }
}
