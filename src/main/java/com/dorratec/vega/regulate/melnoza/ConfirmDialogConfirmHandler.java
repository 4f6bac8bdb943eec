/*
 * Kotlin two-argument callback: it casts its arguments to a ConfirmDialog and the clicked View,
 * forwards them to MelnoZaFragment.EventProxy.onDismissClick and returns that result.
 */
package com.dorratec.vega.regulate.melnoza;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogConfirmHandler implements Function2 {
    public ConfirmDialogConfirmHandler() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MelnoZaFragment.EventProxy.onDismissClick((ConfirmDialog) obj, (View) obj2);
    }

    public ConfirmDialogConfirmHandler(int i) {}
}
