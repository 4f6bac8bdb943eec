/*
 * Adapts the static LoginFragment.onDialogCancel handler to a stateless Kotlin Function2 and
 * returns the handler's result unchanged.
 */
package com.dorratec.vega.me.account.login;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class LoginConfirmDialogAction implements Function2 {
    public LoginConfirmDialogAction() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments of any other type fail here with ClassCastException.
        return LoginFragment.onDialogCancel((ConfirmDialog) p1, (View) p2);
    }

    public LoginConfirmDialogAction(int i) {
    }
}
