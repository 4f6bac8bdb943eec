/*
 * One-argument Kotlin callback that ignores its argument, resets the held ColorMatchingViewModel
 * to its defaults and returns Unit.a.
 */
package com.dorratec.vega.controlcenter.colormatching;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ColorMatchingBooleanCallback implements Function1 {
   public final ColorMatchingViewModel viewModel;

   public ColorMatchingBooleanCallback(ColorMatchingViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(final Object it) {
      viewModel.resetToDefaults();
      return Unit.a;
   }
}
