package com.dorratec.vega.me.account;

import app.account.AccountRepository;
import com.dorratec.vega.data.account.LightAccountUseCase;

@Ec.x_2
@Ec.w_2
@Ec.e_2
public final class AccountViewModelFactory implements Ec.h_2<AccountSetViewModel> {
  public final Ec.t_2<AccountRepository> accountRepositoryProvider;

  public final Ec.t_2<LightAccountUseCase> lightAccountUseCaseProvider;

  public AccountViewModelFactory(Ec.t_2<AccountRepository> accountRepositoryProvider,
      Ec.t_2<LightAccountUseCase> lightAccountUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.lightAccountUseCaseProvider = lightAccountUseCaseProvider;
  }

  @Override
  public AccountSetViewModel get() {
    return newInstance(accountRepositoryProvider.get(), lightAccountUseCaseProvider.get());
  }

  public static AccountViewModelFactory create(
      Ec.t_2<AccountRepository> accountRepositoryProvider,
      Ec.t_2<LightAccountUseCase> lightAccountUseCaseProvider) {
    return new AccountViewModelFactory(accountRepositoryProvider, lightAccountUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static AccountSetViewModel newInstance(AccountRepository accountRepository,
      LightAccountUseCase lightAccountUseCase) {
    return new AccountSetViewModel(accountRepository, lightAccountUseCase);
  }
}
