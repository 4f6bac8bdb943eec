/*
 * Callback that formats a Float through ColorMatchingFragment.formatPercentValue; a non-Float
 * argument throws ClassCastException.
 */
package com.dorratec.vega.controlcenter.colormatching;

import kotlin.jvm.functions.Function1;

public final class ColorMatchingFloatCallback implements Function1 {
   public ColorMatchingFloatCallback() {}

   @Override
   public final Object invoke(final Object value) {
      return ColorMatchingFragment.formatPercentValue((Float) value);
   }

   public ColorMatchingFloatCallback(int i) {}
}
