/*
 * Static holder pairing a class name string with an AccountSetViewModel field under Dagger keep
 * annotations.
 */
package com.dorratec.vega.me.account;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class AccountViewModelLocator {
  public static String className = "com.dorratec.vega.me.account.j";

  @dagger.internal.KeepFieldType
  public static AccountSetViewModel viewModel;
}
