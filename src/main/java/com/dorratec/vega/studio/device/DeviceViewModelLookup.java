package com.dorratec.vega.studio.device;

import Ec.j_2;

@Ec.e_2
@j_2
public final class DeviceViewModelLookup {
  /**
   * Same class name string as DeviceViewModelHolder.
   */
  public static String VIEW_MODEL_CLASS_NAME = "com.dorratec.vega.studio.device.e0";

  @Ec.m_2
  public static e0_2 viewModel;
}
