/*
 * Bridges a two-argument Kotlin function to ShareFragment$DialogActions.onDialogButtonClick by
 * casting the untyped arguments to ConfirmDialog and View, so arguments of any other type throw
 * ClassCastException.
 */
package com.dorratec.vega.studio.share;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ShareFragmentConfirmInvoker implements kotlin.jvm.functions.Function2 {
    public ShareFragmentConfirmInvoker() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return ShareFragment$DialogActions.onDialogButtonClick((ConfirmDialog) dialog, (View) view);
    }

    public ShareFragmentConfirmInvoker(int i) {
    }
}
