package com.dorratec.vega.studio.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key lookup.
@DaggerGenerated
@IdentifierNameString
public final class GroupViewModelHolder {
  /**
   * The field type stays attached to the class name below.
   */
  @KeepFieldType
  public static GroupViewModel groupViewModel;

  public static String groupViewModelClassName = "com.dorratec.vega.studio.group.GroupViewModel";
}
