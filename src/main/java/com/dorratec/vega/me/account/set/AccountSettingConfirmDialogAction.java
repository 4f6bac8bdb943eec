/*
 * Adapts the static AccountSettingFragment.onDialogDismissClicked handler to a stateless Kotlin
 * Function2, casting its two arguments to ConfirmDialog and View and returning the result.
 */
package com.dorratec.vega.me.account.set;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class AccountSettingConfirmDialogAction implements Function2 {
    public AccountSettingConfirmDialogAction() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return AccountSettingFragment.onDialogDismissClicked((ConfirmDialog) p1, (View) p2);
    }

    public AccountSettingConfirmDialogAction(int i) {
    }
}
