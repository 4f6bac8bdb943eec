/*
 * Adapts createItemInsets to a Kotlin two-argument function by casting both arguments to Boolean
 * and returning its result.
 */
package com.dorratec.vega.preset.all;

import kotlin.jvm.functions.Function2;

public final class AllPresetTabBooleanFunction implements Function2 {
  public AllPresetTabBooleanFunction() {
  }

  public AllPresetTabBooleanFunction(int i) {
  }

  @Override()
  public final Object invoke(Object p1, Object p2) {
    return AllPresetTabFragment.createItemInsets((Boolean) p1, (Boolean) p2);
  }
}
