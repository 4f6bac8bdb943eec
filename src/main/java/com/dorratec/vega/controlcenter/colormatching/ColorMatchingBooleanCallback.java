package com.dorratec.vega.controlcenter.colormatching;

import Od.l_2;

import rd.y0_2;

/**
 * Callback that ignores its argument and resets the view model to defaults.
 */
public final class ColorMatchingBooleanCallback implements l_2 {
   public final ColorMatchingViewModel viewModel;

   public ColorMatchingBooleanCallback(ColorMatchingViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(final Object it) {
      viewModel.resetToDefaults();
      return y0_2.a;
   }
}
