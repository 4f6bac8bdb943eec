/*
 * Zero-argument Kotlin supplier that builds a new FailDeviceListAdapter every call; the int
 * constructor ignores its value.
 */
package com.dorratec.vega.studio.device;

public final class FailDeviceListAdapterProvider implements kotlin.jvm.functions.Function0 {
  public FailDeviceListAdapterProvider() {
  }

  public FailDeviceListAdapterProvider(int i) {
  }

  @Override
  public final Object invoke() {
    return new FailDeviceListAdapter();
  }
}
