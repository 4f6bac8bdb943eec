/*
 * Holds a static field typed as ColorMatchingEditGroupViewModel and a class-name string, both
 * carrying Dagger's keep and identifier-name annotations.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class EditGroupEntryPointLookup {
  @KeepFieldType
  public static ColorMatchingEditGroupViewModel viewModel;

  public static String className = "com.dorratec.vega.controlcenter.colormatching.devices.z";
}
