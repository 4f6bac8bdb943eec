/*
 * Zero-argument Kotlin supplier that creates a new FailDeviceListAdapter per call; the int
 * constructor ignores its argument.
 */
package com.dorratec.vega.studio.device;

public final class FailDeviceListAdapterCreator implements kotlin.jvm.functions.Function0 {
  public FailDeviceListAdapterCreator() {
  }

  public FailDeviceListAdapterCreator(int i) {
  }

  @Override
  public final Object invoke() {
    return new FailDeviceListAdapter();
  }
}
