/*
 * Adapts the dialog's cancel handler to a Kotlin two-argument function. It casts the first
 * argument to InputDialog and the second to View, and returns the handler's result unchanged.
 */
package com.dorratec.vega.preset;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.dorratec.vega.common.dialog.InputDialog;

public final class PresetDialogClickFunction implements Function2 {
  public PresetDialogClickFunction() {
  }

  public PresetDialogClickFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return PresetDialog.ClickProxy.initDialogs$onDialogCancel((InputDialog) p1, (View) p2);
  }
}
