/*
 * Adapts the decoration builder to a Kotlin two-argument function by casting both arguments to
 * Boolean before the call.
 */
package com.dorratec.vega.preset;

import kotlin.jvm.functions.Function2;

public final class PresetDialogBooleanPairFunction implements Function2 {
  public PresetDialogBooleanPairFunction() {
  }

  public PresetDialogBooleanPairFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return PresetDecorations.initView$buildDecoration((Boolean) p1, (Boolean) p2);
  }
}
