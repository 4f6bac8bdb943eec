package com.dorratec.vega.upgrade.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DeviceUpgradeViewModelKeyHolder {
  @KeepFieldType
  public static o viewModel;

  /**
   * Must match the fully qualified name of o.
   */
  public static String viewModelClassName = "com.dorratec.vega.upgrade.one.o";
}
