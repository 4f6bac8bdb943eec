package com.dorratec.vega.studio.device;

import rd.y0_2;

public final class DeviceMainSecondActionLambda implements Od.a_2 {
  public final DeviceMainFragment.ActionHandler owner;

  public DeviceMainSecondActionLambda(DeviceMainFragment.ActionHandler owner) {
    this.owner = owner;
  }

  /**
   * Opens the input dialog on the captured handler and returns the unit value.
   */
  @Override
  public final Object invoke() {
    owner.showInputDialog();
    return y0_2.a;
  }
}
