/*
 * Zero-argument Kotlin supplier that builds a new DeviceListAdapter on each call; the int
 * constructor is a no-op.
 */
package com.dorratec.vega.studio.device;

public final class DeviceListAdapterFactory implements kotlin.jvm.functions.Function0 {
  public DeviceListAdapterFactory() {
  }

  public DeviceListAdapterFactory(int i) {
  }

  @Override
  public final Object invoke() {
    return new DeviceListAdapter();
  }
}
