/*
 * Adapts createEffectSpacing to a Kotlin two-argument function by casting both arguments to
 * Integer.
 */
package com.dorratec.vega.preset;

import kotlin.jvm.functions.Function2;

public final class IntegerPairFirstFunction implements Function2 {
  public IntegerPairFirstFunction() {
  }

  public IntegerPairFirstFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return PresetResourcesKt.createEffectSpacing((Integer) p1, (Integer) p2);
  }
}
