/*
 * Zero-argument Kotlin callback bound to one PresetOptionDialog. Each invoke calls the dialog's Q2
 * and returns Unit.
 */
package com.dorratec.vega.preset.all;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PresetOptionDialogCallback implements Function0 {
  public PresetOptionDialogCallback(PresetOptionDialog dialog) {
    this.dialog = dialog;
  }

  public final PresetOptionDialog dialog;

  @Override()
  public final Object invoke() {
    dialog.Q2();
    return Unit.INSTANCE;
  }
}
