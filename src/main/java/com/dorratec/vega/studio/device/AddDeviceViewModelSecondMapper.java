package com.dorratec.vega.studio.device;

import Od.l_2;

import java.util.List;

public final class AddDeviceViewModelSecondMapper implements l_2 {
  public AddDeviceViewModelSecondMapper() {
  }

  public AddDeviceViewModelSecondMapper(int i) {
  }

  /**
   * Casts to List and passes it to mapEntries.
   */
  @Override
  public final Object invoke(Object it) {
    return AddDeviceViewModel.mapEntries((List) it);
  }
}
