package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.KeepFieldType;

@Ec.e_2
@Ec.j_2
public final class EditGroupEntryPointHolder {
  @KeepFieldType
  public static ColorMatchingEditGroupViewModel viewModel;

  public static String className = "com.dorratec.vega.controlcenter.colormatching.devices.z";
}
