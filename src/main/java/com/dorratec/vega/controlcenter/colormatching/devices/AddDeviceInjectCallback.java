package com.dorratec.vega.controlcenter.colormatching.devices;

import Od.a_2;

import rd.y0_2;

/**
 * No-argument callback that navigates the add-device fragment back.
 */
public final class AddDeviceInjectCallback implements a_2 {
  public AddDeviceInjectCallback(ColorMatchingAddDeviceFragment fragment) {
    this.fragment = fragment;
  }

  public final ColorMatchingAddDeviceFragment fragment;

  @Override
  public final Object invoke() {
    ColorMatchingAddDeviceFragment.EventProxy.navigateBack(fragment);
    // Returns the shared unit value, since callers expect an Object result.
    return y0_2.a;
  }
}
