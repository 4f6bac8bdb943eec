/*
 * Adapts the regular-padding computation to a Kotlin two-argument function by casting both
 * arguments to Boolean first.
 */
package com.dorratec.vega.preset;

import kotlin.jvm.functions.Function2;

public final class PresetDialogFirstFunction implements Function2 {
  public PresetDialogFirstFunction() {
  }

  public PresetDialogFirstFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return PresetDialog.initView$computeRegularPadding((Boolean) p1, (Boolean) p2);
  }
}
