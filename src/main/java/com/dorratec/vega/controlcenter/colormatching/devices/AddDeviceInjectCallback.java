/*
 * A Kotlin no-argument callback that passes its held add-device fragment to
 * EventProxy.navigateBack when invoked and returns Unit.a.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AddDeviceInjectCallback implements Function0 {
  public AddDeviceInjectCallback(ColorMatchingAddDeviceFragment fragment) {
    this.fragment = fragment;
  }

  public final ColorMatchingAddDeviceFragment fragment;

  @Override
  public final Object invoke() {
    ColorMatchingAddDeviceFragment.EventProxy.navigateBack(fragment);
    return Unit.a;
  }
}
