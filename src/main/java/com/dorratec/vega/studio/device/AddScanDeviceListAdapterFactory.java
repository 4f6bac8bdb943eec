/*
 * Zero-argument Kotlin supplier returning a new AddScanDeviceListAdapter on every call; the int
 * constructor ignores its argument.
 */
package com.dorratec.vega.studio.device;

public final class AddScanDeviceListAdapterFactory implements kotlin.jvm.functions.Function0 {
  public AddScanDeviceListAdapterFactory() {
  }

  public AddScanDeviceListAdapterFactory(int i) {
  }

  @Override
  public final Object invoke() {
    return new AddScanDeviceListAdapter();
  }
}
