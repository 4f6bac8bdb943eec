/*
 * Adapts a two-argument Kotlin function to ColorMappingSettingDialog.onConfirmDialogClick, casting
 * the arguments to ConfirmDialog and View and returning its result.
 */
package com.dorratec.vega.regulate.sound;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

public final class ConfirmDialogAction implements kotlin.jvm.functions.Function2 {
    public ConfirmDialogAction() {}

    @Override
    public final Object invoke(Object o, Object o1) {
        return ColorMappingSettingDialog.onConfirmDialogClick((ConfirmDialog) o, (View) o1);
    }

    public ConfirmDialogAction(int i) {}
}
