package com.dorratec.vega.studio.device;

import Ec.j_2;

@Ec.e_2
@j_2
public final class AddDeviceViewModelHolder {
  /**
   * Holds the view model's fully qualified class name as a plain string.
   */
  public static String VIEW_MODEL_CLASS_NAME = "com.dorratec.vega.studio.device.AddDeviceViewModel";

  @Ec.m_2
  public static AddDeviceViewModel viewModel;
}
