/*
 * Callback that passes a DeployColor to the static ColorMatchingViewModel.applyDeployColor for the
 * held view model and returns Boolean.TRUE.
 */
package com.dorratec.vega.controlcenter.colormatching;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.preset.bean.DeployColor;

public final class ColorMatchingDeployColorCallback implements Function1 {
   public final ColorMatchingViewModel viewModel;

   public ColorMatchingDeployColorCallback(ColorMatchingViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(final Object deployColor) {
      ColorMatchingViewModel.applyDeployColor(viewModel, (DeployColor) deployColor);
      // TRUE is returned on every normal return, whatever applyDeployColor did.
      return Boolean.TRUE;
   }
}
