package com.dorratec.vega.me.team;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Holds the view model type together with its class name for name-based lookup.
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class TeamViewModelRefHolder {
  public static String className = "com.dorratec.vega.me.team.E0";

  @KeepFieldType
  public static TeamViewModel viewModel;
}
