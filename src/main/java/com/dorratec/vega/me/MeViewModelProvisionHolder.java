package com.dorratec.vega.me;

@Ec.e_2
@dagger.internal.IdentifierNameString
public final class MeViewModelProvisionHolder {
  public static String viewModelClassName = "com.dorratec.vega.me.O";

  @dagger.internal.KeepFieldType
  public static MeViewModel viewModel;
}
