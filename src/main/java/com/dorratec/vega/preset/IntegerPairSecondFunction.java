/*
 * Adapts createColorSpacing to a Kotlin two-argument function by casting both arguments to
 * Integer.
 */
package com.dorratec.vega.preset;

import kotlin.jvm.functions.Function2;

public final class IntegerPairSecondFunction implements Function2 {
  public IntegerPairSecondFunction() {
  }

  public IntegerPairSecondFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return PresetResourcesKt.createColorSpacing((Integer) p1, (Integer) p2);
  }
}
