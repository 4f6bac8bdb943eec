/*
 * Static holder pairing a class name string with an AccountViewModel field, both under Dagger keep
 * annotations.
 */
package com.dorratec.vega.me.account;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class AccountSessionViewModelLocator {
  public static String className = "com.dorratec.vega.me.account.q";

  @dagger.internal.KeepFieldType
  public static AccountViewModel viewModel;
}
