package com.dorratec.vega.studio.device;

import Od.l_2;

import java.util.List;

public final class AddDeviceViewModelFirstMapper implements l_2 {
  public AddDeviceViewModelFirstMapper() {
  }

  public AddDeviceViewModelFirstMapper(int i) {
  }

  /**
   * The cast fails unless the argument is a List; the mapping is done by mapItems.
   */
  @Override
  public final Object invoke(Object it) {
    return AddDeviceViewModel.mapItems((List) it);
  }
}
