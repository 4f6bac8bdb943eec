/*
 * Mirrors the activity holder: a Dagger-generated static view-model field plus the same name
 * string.
 */
package app.regulate;

import dagger.internal.IdentifierNameString;

@IdentifierNameString
@dagger.internal.DaggerGenerated
public final class ViewModelFactoryHolder {

  @dagger.internal.KeepFieldType
  public static regulate.RegulateSharedViewModel factory;

  public static String factoryName = "Qb.a";
}
