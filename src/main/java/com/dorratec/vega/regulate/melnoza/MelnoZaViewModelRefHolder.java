package com.dorratec.vega.regulate.melnoza;

@Ec.e_2
@Ec.j_2
public final class MelnoZaViewModelRefHolder {
  public static String className = "com.dorratec.vega.regulate.melnoza.MelnoZaViewModel";

  @Ec.m_2
  public static MelnoZaViewModel viewModel;
}
