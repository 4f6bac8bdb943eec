/*
 * Dagger factory for AccountSetViewModel, built from an AccountRepository and a
 * LightAccountUseCase. get() resolves both providers and passes them to newInstance, which calls
 * the constructor; create only wraps the providers in a new factory.
 */
package com.dorratec.vega.me.account;

import app.account.AccountRepository;
import com.dorratec.vega.data.account.LightAccountUseCase;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AccountViewModelFactory implements dagger.internal.Factory<AccountSetViewModel> {
  public final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public final javax.inject.Provider<LightAccountUseCase> lightAccountUseCaseProvider;

  public AccountViewModelFactory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<LightAccountUseCase> lightAccountUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.lightAccountUseCaseProvider = lightAccountUseCaseProvider;
  }

  @Override
  public AccountSetViewModel get() {
    // Both providers are asked on every call. The use case they return is the one produced by
    // AccountUseCaseFactory, which carries singleton scope metadata.
    return newInstance(accountRepositoryProvider.get(), lightAccountUseCaseProvider.get());
  }

  public static AccountViewModelFactory create(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<LightAccountUseCase> lightAccountUseCaseProvider) {
    return new AccountViewModelFactory(accountRepositoryProvider, lightAccountUseCaseProvider);
  }

  public static AccountSetViewModel newInstance(AccountRepository accountRepository,
      LightAccountUseCase lightAccountUseCase) {
    return new AccountSetViewModel(accountRepository, lightAccountUseCase);
  }
}
