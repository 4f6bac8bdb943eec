package com.dorratec.vega.studio.device;

import rd.y0_2;

public final class DeviceMainFirstActionLambda implements Od.a_2 {
  public final DeviceMainFragment.ActionHandler owner;

  public DeviceMainFirstActionLambda(DeviceMainFragment.ActionHandler owner) {
    this.owner = owner;
  }

  /**
   * Runs checkAndAddDevice and returns the unit value.
   */
  @Override
  public final Object invoke() {
    owner.checkAndAddDevice();
    return y0_2.a;
  }
}
