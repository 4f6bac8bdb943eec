/*
 * Dagger-generated holder pairing a static field typed as the shared regulate view model with a
 * fixed name string.
 */
package app.regulate;

import dagger.internal.IdentifierNameString;

@IdentifierNameString
@dagger.internal.DaggerGenerated
public final class ActivityFactoryHolder {

  @dagger.internal.KeepFieldType
  public static regulate.RegulateSharedViewModel factory;

  public static String factoryName = "Qb.a";
}
