package com.dorratec.vega.regulate.dyndim;

import Od.l_2;
import rd.y0_2;

/**
 * Forwards a new value to the view model as the remaining time.
 */
public final class DynDimValueListener implements l_2 {
  public final DynDimViewModel viewModel;

  public DynDimValueListener(DynDimViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast assumes an Integer, and null passes through to setRemainingTime.
    viewModel.setRemainingTime((Integer) value);
    return y0_2.a;
  }
}
