/*
 * Kotlin one-argument callback that casts the value to Integer, sets it as the view model's
 * remaining time and returns Unit.
 */
package com.dorratec.vega.regulate.dyndim;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DynDimValueListener implements Function1 {
  public final DynDimViewModel viewModel;

  public DynDimValueListener(DynDimViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object value) {
    viewModel.setRemainingTime((Integer) value);
    return Unit.INSTANCE;
  }
}
