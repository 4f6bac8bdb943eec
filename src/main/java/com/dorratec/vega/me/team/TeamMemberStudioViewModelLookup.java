package com.dorratec.vega.me.team;

import Ec.j_2;
import Ec.m_2;

import dagger.internal.DaggerGenerated;

/**
 * Same shape as TeamMemberStudioViewModelHolder; the class name string must stay exact.
 */
@DaggerGenerated
@j_2
public final class TeamMemberStudioViewModelLookup {
  @m_2
  public static TeamMemberStudioViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.me.team.TeamMemberStudioViewModel";
}
