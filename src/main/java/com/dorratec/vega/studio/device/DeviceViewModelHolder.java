package com.dorratec.vega.studio.device;

import dagger.internal.IdentifierNameString;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class DeviceViewModelHolder {
  /**
   * Refers to e0 under its short name, not DeviceViewModel.
   */
  public static String VIEW_MODEL_CLASS_NAME = "com.dorratec.vega.studio.device.e0";

  @dagger.internal.KeepFieldType
  public static DeviceViewModel viewModel;
}
