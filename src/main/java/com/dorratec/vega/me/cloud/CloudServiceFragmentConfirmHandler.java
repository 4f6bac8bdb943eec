/*
 * Adapts a two-argument callback into a call to CloudServiceFragment.dismissDialog, casting the
 * first argument to ConfirmDialog and the second to View.
 */
package com.dorratec.vega.me.cloud;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class CloudServiceFragmentConfirmHandler implements Function2 {
    public CloudServiceFragmentConfirmHandler() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return CloudServiceFragment.dismissDialog((ConfirmDialog) obj, (View) obj2);
    }

    public CloudServiceFragmentConfirmHandler(int i) {
    }
}
