/*
 * Adapts a two-argument Kotlin function into a confirm-dialog callback by casting its untyped
 * arguments to ConfirmDialog and View and forwarding both to ShareFragment.onConfirmDialogClick.
 */
package com.dorratec.vega.studio.share;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ShareConfirmInvoker implements kotlin.jvm.functions.Function2 {
    public ShareConfirmInvoker() {
    }

    @Override
    public final Object invoke(Object dialog, Object view) {
        return ShareFragment.onConfirmDialogClick((ConfirmDialog) dialog, (View) view);
    }

    public ShareConfirmInvoker(int i) {
    }
}
