/*
 * Holds a static field typed as ColorMatchingAddDeviceViewModel and a class-name string, both
 * carrying Dagger's keep and identifier-name annotations.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class AddDeviceEntryPointHolder {
  @KeepFieldType
  public static ColorMatchingAddDeviceViewModel viewModel;

  public static String className = "com.dorratec.vega.controlcenter.colormatching.devices.g";
}
