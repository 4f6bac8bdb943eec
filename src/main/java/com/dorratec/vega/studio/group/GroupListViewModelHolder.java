package com.dorratec.vega.studio.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key lookup.
@DaggerGenerated
@IdentifierNameString
public final class GroupListViewModelHolder {
  /**
   * The field type stays attached to the class name below.
   */
  @KeepFieldType
  public static l groupListViewModel;

  public static String groupListViewModelClassName = "com.dorratec.vega.studio.group.l";
}
