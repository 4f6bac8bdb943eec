/*
 * Holds a static field typed DeviceUpgradeViewModel, which the KeepFieldType annotation preserves,
 * together with that view model's class name as a plain string for lookups by name.
 */
package com.dorratec.vega.upgrade.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeviceUpgradeViewModelKeyHolder {
  @KeepFieldType
  public static DeviceUpgradeViewModel viewModel;

  /**
   * Must match the fully qualified name of DeviceUpgradeViewModel.
   */
  public static String viewModelClassName = "com.dorratec.vega.upgrade.one.DeviceUpgradeViewModel";
}
