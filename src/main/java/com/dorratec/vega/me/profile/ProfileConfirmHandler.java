/*
 * Adapts ProfileFragment.SaveHandler.dismissConfirmDialog to a Kotlin two-argument function.
 * invoke casts its arguments to a ConfirmDialog and a View and returns that call's result.
 * Arguments of any other type throw ClassCastException.
 */
package com.dorratec.vega.me.profile;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ProfileConfirmHandler implements Function2 {
    public ProfileConfirmHandler() {}

    @Override
    public final Object invoke(Object dialog, Object view) {
        return ProfileFragment.SaveHandler.dismissConfirmDialog((ConfirmDialog) dialog, (View) view);
    }

    public ProfileConfirmHandler(int i) {}
}
