package com.dorratec.vega.me.account;

import androidx.lifecycle.SavedStateHandle;

@Ec.x_2
@Ec.w_2
@Ec.e_2
public final class AccountSavedStateViewModelFactory implements Ec.h_2<AccountCodeViewModel> {
  public final Ec.t_2<SavedStateHandle> savedStateHandleProvider;

  public AccountSavedStateViewModelFactory(Ec.t_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountCodeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static AccountSavedStateViewModelFactory create(
      Ec.t_2<SavedStateHandle> savedStateHandleProvider) {
    return new AccountSavedStateViewModelFactory(savedStateHandleProvider);
  }

  /**
   * Direct construction from a ready handle, without a factory object.
   */
  public static AccountCodeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new AccountCodeViewModel(savedStateHandle);
  }
}
