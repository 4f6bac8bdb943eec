package com.dorratec.vega.controlcenter.colormatching.devices;

import Ec.m_2;

@Ec.e_2
@Ec.j_2
public final class EditGroupEntryPointHolder {
  @m_2
  public static ColorMatchingEditGroupViewModel viewModel;

  public static String className = "com.dorratec.vega.controlcenter.colormatching.devices.z";
}
