package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.KeepFieldType;

@Ec.e_2
@Ec.j_2
public final class AddDeviceEntryPointHolder {
  @KeepFieldType
  public static ColorMatchingAddDeviceViewModel viewModel;

  public static String className = "com.dorratec.vega.controlcenter.colormatching.devices.g";
}
