package com.dorratec.vega.upgrade.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeviceUpgradeViewModelHolder {
  @KeepFieldType
  public static DeviceUpgradeViewModel viewModel;

  /**
   * Must match the fully qualified name of DeviceUpgradeViewModel, or lookups by name will miss this view model.
   */
  public static String viewModelClassName = "com.dorratec.vega.upgrade.one.DeviceUpgradeViewModel";
}
