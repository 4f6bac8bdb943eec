package com.dorratec.vega.upgrade.tip;

import Ec.m_2;

@Ec.j_2
@Ec.e_2
public final class DeviceUpgradeTipViewModelHolder {
  @m_2
  public static e viewModel;

  /**
   * Must match the fully qualified name of e.
   */
  public static String viewModelClassName = "com.dorratec.vega.upgrade.tip.e";
}
