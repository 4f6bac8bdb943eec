/*
 * Keeps a static TeamMemberStudioViewModel field and a string holding that class's qualified name,
 * both under Dagger's keep annotations.
 */
package com.dorratec.vega.me.team;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class TeamMemberStudioViewModelHolder {
  @KeepFieldType
  public static TeamMemberStudioViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.me.team.TeamMemberStudioViewModel";
}
