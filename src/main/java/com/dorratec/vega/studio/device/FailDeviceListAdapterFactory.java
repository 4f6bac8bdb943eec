/*
 * Zero-argument Kotlin supplier returning a fresh FailDeviceListAdapter on each call; the int
 * constructor does nothing.
 */
package com.dorratec.vega.studio.device;

public final class FailDeviceListAdapterFactory implements kotlin.jvm.functions.Function0 {
  public FailDeviceListAdapterFactory() {
  }

  public FailDeviceListAdapterFactory(int i) {
  }

  @Override
  public final Object invoke() {
    return new FailDeviceListAdapter();
  }
}
