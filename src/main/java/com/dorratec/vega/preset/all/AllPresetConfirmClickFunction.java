/*
 * Adapts the fragment's confirm-click handler to a Kotlin two-argument function. It casts the
 * arguments to ConfirmDialog and the clicked View, and returns the handler's result.
 */
package com.dorratec.vega.preset.all;

import android.view.View;

import com.dorratec.vega.common.dialog.ConfirmDialog;

import kotlin.jvm.functions.Function2;

public final class AllPresetConfirmClickFunction implements Function2 {
  public AllPresetConfirmClickFunction() {
  }

  public AllPresetConfirmClickFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return AllPresetFragment.DialogActions.onConfirmClick((ConfirmDialog) p1, (View) p2);
  }
}
