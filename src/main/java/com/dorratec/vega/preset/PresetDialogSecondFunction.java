/*
 * Adapts the small-padding computation to a Kotlin two-argument function by casting both arguments
 * to Boolean first.
 */
package com.dorratec.vega.preset;

import kotlin.jvm.functions.Function2;

public final class PresetDialogSecondFunction implements Function2 {
  public PresetDialogSecondFunction() {
  }

  public PresetDialogSecondFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return PresetDialog.initView$computeSmallPadding((Boolean) p1, (Boolean) p2);
  }
}
