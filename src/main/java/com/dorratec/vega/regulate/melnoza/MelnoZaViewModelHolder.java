package com.dorratec.vega.regulate.melnoza;

@Ec.e_2
@Ec.j_2
public final class MelnoZaViewModelHolder {
  /**
   * Holds the fully qualified name of the view model class as a plain string.
   */
  public static String className = "com.dorratec.vega.regulate.melnoza.MelnoZaViewModel";

  @Ec.m_2
  public static MelnoZaViewModel viewModel;
}
