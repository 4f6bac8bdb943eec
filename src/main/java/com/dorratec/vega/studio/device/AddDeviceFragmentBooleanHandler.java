package com.dorratec.vega.studio.device;

import Od.l_2;

import rd.y0_2;

public final class AddDeviceFragmentBooleanHandler implements l_2 {
  public final AddDeviceFragment fragment;

  public AddDeviceFragmentBooleanHandler(AddDeviceFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Ignores the argument; any value triggers navigateToNext.
   */
  @Override
  public final Object invoke(Object flag) {
    fragment.navigateToNext();
    return y0_2.a;
  }
}
