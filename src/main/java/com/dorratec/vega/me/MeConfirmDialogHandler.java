/*
 * Two-argument Kotlin function adapter that casts its arguments to a ConfirmDialog and a View and
 * returns the result of MeFragment.handleConfirmDialog.
 */
package com.dorratec.vega.me;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class MeConfirmDialogHandler implements Function2 {
    @Override
    public final Object invoke(Object dialog, Object view) {
        return MeFragment.handleConfirmDialog(
				(ConfirmDialog) dialog, (View) view);
	}
}
