/*
 * Static holder that pairs a class name string with an AccountCodeViewModel field under Dagger
 * keep annotations.
 */
package com.dorratec.vega.me.account;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class AccountSavedStateViewModelRegistry {
  public static String className = "com.dorratec.vega.me.account.w";

  @dagger.internal.KeepFieldType
  public static AccountCodeViewModel viewModel;
}
