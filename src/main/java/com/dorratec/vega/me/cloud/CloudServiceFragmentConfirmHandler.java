package com.dorratec.vega.me.cloud;

import Od.p_2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

/**
 * Two-argument callback that closes a confirm dialog by delegating to
 * CloudServiceFragment.dismissDialog.
 */
public final class CloudServiceFragmentConfirmHandler implements p_2 {
    public CloudServiceFragmentConfirmHandler() {
    }

    @Override // Od.p_2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments are not a ConfirmDialog and a View,
        // in that order.
        return CloudServiceFragment.dismissDialog((ConfirmDialog) obj, (View) obj2);
    }

    public CloudServiceFragmentConfirmHandler(int i) {
    }
}
