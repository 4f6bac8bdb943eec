/*
 * Builds AccountCodeViewModel instances for Dagger, pulling a SavedStateHandle from the injected
 * provider on each get() and passing it straight to the constructor.
 */
package com.dorratec.vega.me.account;

import androidx.lifecycle.SavedStateHandle;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AccountSavedStateViewModelFactory implements dagger.internal.Factory<AccountCodeViewModel> {
  public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountSavedStateViewModelFactory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountCodeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AccountSavedStateViewModelFactory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountSavedStateViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Static path for callers that already hold a handle; get() routes through it too, so both ways
   * build the view model identically.
   */
  public static AccountCodeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AccountCodeViewModel(savedStateHandle);
  }
}
