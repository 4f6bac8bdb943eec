package com.dorratec.vega.studio.device;

import rd.y0_2;

public final class AddDeviceFragmentFlagAction implements Od.a_2 {
  public final AddDeviceFragment fragment;

  public final boolean flag;

  public AddDeviceFragmentFlagAction(AddDeviceFragment fragment, boolean flag) {
    this.fragment = fragment;
    this.flag = flag;
  }

  /**
   * Passes the flag captured at construction to resetScan.
   */
  @Override
  public final Object invoke() {
    fragment.resetScan(flag);
    return y0_2.a;
  }
}
