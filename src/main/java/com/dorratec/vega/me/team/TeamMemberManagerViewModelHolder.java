package com.dorratec.vega.me.team;

import Ec.j_2;
import Ec.m_2;

// Holds the view model type together with its class name for name-based lookup.
@Ec.e_2
@j_2
public final class TeamMemberManagerViewModelHolder {
  public static String className = "com.dorratec.vega.me.team.TeamMemberManagerViewModel";

  @m_2
  public static TeamMemberManagerViewModel viewModel;
}
