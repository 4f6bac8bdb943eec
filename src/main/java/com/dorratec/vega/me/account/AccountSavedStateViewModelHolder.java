/*
 * Static holder pairing a class name string with an AccountCodeViewModel field, both tagged with
 * Dagger keep annotations.
 */
package com.dorratec.vega.me.account;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class AccountSavedStateViewModelHolder {
  public static String className = "com.dorratec.vega.me.account.w";

  @dagger.internal.KeepFieldType
  public static AccountCodeViewModel viewModel;
}
