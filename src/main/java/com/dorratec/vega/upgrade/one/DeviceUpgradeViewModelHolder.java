package com.dorratec.vega.upgrade.one;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

@j_2
@e_2
public final class DeviceUpgradeViewModelHolder {
  @m_2
  public static o viewModel;

  /**
   * Must match the fully qualified name of o, or lookups by name will miss this view model.
   */
  public static String viewModelClassName = "com.dorratec.vega.upgrade.one.o";
}
