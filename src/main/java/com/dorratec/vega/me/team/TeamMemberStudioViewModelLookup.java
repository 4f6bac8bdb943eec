/*
 * Declares a static TeamMemberStudioViewModel field and its class-name string, marked with
 * @KeepFieldType and @IdentifierNameString for Dagger.
 */
package com.dorratec.vega.me.team;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@IdentifierNameString
public final class TeamMemberStudioViewModelLookup {
  @KeepFieldType
  public static TeamMemberStudioViewModel viewModel;

  public static String viewModelClassName = "com.dorratec.vega.me.team.TeamMemberStudioViewModel";
}
