package com.dorratec.vega.me.team;

import Ec.j_2;
import Ec.m_2;

// Holds the view model type together with its class name for name-based lookup.
@Ec.e_2
@j_2
public final class TeamViewModelHolder {
  public static String className = "com.dorratec.vega.me.team.E0";

  @m_2
  public static E0_2 viewModel;
}
