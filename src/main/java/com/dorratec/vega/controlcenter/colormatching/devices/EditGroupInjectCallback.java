package com.dorratec.vega.controlcenter.colormatching.devices;

import Od.a_2;

import rd.y0_2;

/**
 * No-argument callback that pops the edit-group fragment back.
 */
public final class EditGroupInjectCallback implements a_2 {
  public EditGroupInjectCallback(ColorMatchingEditGroupFragment fragment) {
    this.fragment = fragment;
  }

  public final ColorMatchingEditGroupFragment fragment;

  @Override
  public final Object invoke() {
    ColorMatchingEditGroupFragment.EventProxy.popBack(fragment);
    // Returns the shared unit value, since callers expect an Object result.
    return y0_2.a;
  }
}
