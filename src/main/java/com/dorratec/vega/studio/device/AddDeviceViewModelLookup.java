/*
 * Keeps the AddDeviceViewModel class name as a string and a static field of that type, each under
 * Dagger keep annotations.
 */
package com.dorratec.vega.studio.device;

import dagger.internal.IdentifierNameString;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class AddDeviceViewModelLookup {
  public static String VIEW_MODEL_CLASS_NAME = "com.dorratec.vega.studio.device.AddDeviceViewModel";

  @dagger.internal.KeepFieldType
  public static AddDeviceViewModel viewModel;
}
