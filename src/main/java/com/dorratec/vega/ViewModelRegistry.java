package com.dorratec.vega;

import Ec.m_2;

/**
 * Holds MainViewModel's class name and a static reference to it.
 */
@Ec.e_2
@Ec.j_2
public final class ViewModelRegistry {
  /**
   * Must stay equal to MainViewModel's fully qualified name, or lookup by this name fails.
   */
  public static String mainViewModelClassName = "com.dorratec.vega.MainViewModel";

  @m_2
  public static MainViewModel mainViewModel;
}
