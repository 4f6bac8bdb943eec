/*
 * Holds a static DeviceUpgradeTipViewModel field kept by KeepFieldType, next to the view model's
 * class name as a string used when it is looked up by name.
 */
package com.dorratec.vega.upgrade.tip;

import dagger.internal.KeepFieldType;

@dagger.internal.IdentifierNameString
@dagger.internal.DaggerGenerated
public final class DeviceUpgradeTipViewModelKeyHolder {
  @KeepFieldType
  public static DeviceUpgradeTipViewModel viewModel;

  /**
   * Must match the fully qualified name of DeviceUpgradeTipViewModel.
   */
  public static String viewModelClassName = "com.dorratec.vega.upgrade.tip.DeviceUpgradeTipViewModel";
}
