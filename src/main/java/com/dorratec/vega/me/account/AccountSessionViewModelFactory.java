package com.dorratec.vega.me.account;

import android.app.Application;

import app.account.AccountRepository;
import com.dorratec.vega.data.account.LightAccountRepository;

@Ec.x_2
@Ec.w_2
@Ec.e_2
public final class AccountSessionViewModelFactory implements Ec.h_2<AccountViewModel> {
  public final Ec.t_2<Application> applicationProvider;

  public final Ec.t_2<AccountRepository> accountRepositoryProvider;

  public final Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider;

  public AccountSessionViewModelFactory(Ec.t_2<Application> applicationProvider,
      Ec.t_2<AccountRepository> accountRepositoryProvider,
      Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(applicationProvider.get(), accountRepositoryProvider.get(), lightAccountRepositoryProvider.get());
  }

  public static AccountSessionViewModelFactory create(Ec.t_2<Application> applicationProvider,
      Ec.t_2<AccountRepository> accountRepositoryProvider,
      Ec.t_2<LightAccountRepository> lightAccountRepositoryProvider) {
    return new AccountSessionViewModelFactory(applicationProvider, accountRepositoryProvider, lightAccountRepositoryProvider);
  }

  /**
   * Direct construction path taking ready dependencies; argument order must follow the view
   * model's constructor.
   */
  public static AccountViewModel newInstance(Application application,
      AccountRepository accountRepository, LightAccountRepository lightAccountRepository) {
    return new AccountViewModel(application, accountRepository, lightAccountRepository);
  }
}
