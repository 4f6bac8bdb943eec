/*
 * Has the same shape as MelnoZaViewModelHolder: the view model's class name as a string plus a
 * static MelnoZaViewModel field for Dagger to keep.
 */
package com.dorratec.vega.regulate.melnoza;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MelnoZaViewModelRefHolder {
  public static String className = "com.dorratec.vega.regulate.melnoza.MelnoZaViewModel";

  @dagger.internal.KeepFieldType
  public static MelnoZaViewModel viewModel;
}
