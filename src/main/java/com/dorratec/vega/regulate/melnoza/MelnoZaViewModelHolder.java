/*
 * Holds the view model's class name as a string and a static field typed as MelnoZaViewModel, both
 * marked for Dagger to keep.
 */
package com.dorratec.vega.regulate.melnoza;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MelnoZaViewModelHolder {
  public static String className = "com.dorratec.vega.regulate.melnoza.MelnoZaViewModel";

  @dagger.internal.KeepFieldType
  public static MelnoZaViewModel viewModel;
}
