/*
 * Kotlin two-argument callback that casts its arguments to ConfirmDialog and View and forwards
 * them to the static StudioDetailFragment.onConfirmClick, returning its result.
 */
package com.dorratec.vega.studio;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class StudioDetailConfirmAction implements kotlin.jvm.functions.Function2 {

    public StudioDetailConfirmAction() {
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return StudioDetailFragment.onConfirmClick((ConfirmDialog) arg0, (View) arg1);
    }

    public StudioDetailConfirmAction(int i) {
    }

}
