package com.dorratec.vega.me.team;

import Ec.j_2;
import Ec.m_2;

import dagger.internal.DaggerGenerated;

/**
 * Static holder carrying the view model's fully qualified class name as a string.
 */
@DaggerGenerated
@j_2
public final class TeamMemberStudioViewModelHolder {
  @m_2
  public static TeamMemberStudioViewModel viewModel;

  /**
   * Must match the class name exactly, since it is stored as text rather than a class reference.
   */
  public static String viewModelClassName = "com.dorratec.vega.me.team.TeamMemberStudioViewModel";
}
