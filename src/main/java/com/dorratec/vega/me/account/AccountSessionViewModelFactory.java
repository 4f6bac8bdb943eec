/*
 * Dagger factory for AccountViewModel, which needs the Application plus two account repositories.
 * The constructor and create only store the three providers, so nothing is resolved until get()
 * runs. get() then reads all three and hands them to newInstance, which calls the AccountViewModel
 * constructor directly.
 */
package com.dorratec.vega.me.account;

import android.app.Application;

import app.account.AccountRepository;
import com.dorratec.vega.data.account.LightAccountRepository;

@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AccountSessionViewModelFactory implements dagger.internal.Factory<AccountViewModel> {
  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public final javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider;

  public AccountSessionViewModelFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are read on every call in constructor order: application, account repository,
    // light account repository. Each new view model receives whatever the providers yield at that
    // moment.
    return newInstance(applicationProvider.get(), accountRepositoryProvider.get(), lightAccountRepositoryProvider.get());
  }

  public static AccountSessionViewModelFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    return new AccountSessionViewModelFactory(applicationProvider, accountRepositoryProvider, lightAccountRepositoryProvider);
  }

  /**
   * Lets code that already has the three values build the view model without any providers.
   */
  public static AccountViewModel newInstance(Application application,
      AccountRepository accountRepository, LightAccountRepository lightAccountRepository) {
    return new AccountViewModel(application, accountRepository, lightAccountRepository);
  }
}
