/*
 * Dagger factory for the singleton-scoped AccountRepository. Every path, whether through an
 * instance holding the module or through the static helper, asks
 * AccountModule.provideAccountRepository for the result.
 */
package com.dorratec.vega.me.account;

import app.account.AccountRepository;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AccountRepositoryFactory implements dagger.internal.Factory {
  public final AccountModule module;

  public AccountRepositoryFactory(AccountModule module) {
    this.module = module;
  }

  /**
   * Returns Object because the class implements the raw Factory type; each call asks the module
   * again and this factory keeps no instance.
   */
  @Override
  public Object get() {
    return module.provideAccountRepository();
  }

  public AccountRepository provide() {
    return module.provideAccountRepository();
  }

  public static AccountRepositoryFactory create(AccountModule module) {
    return new AccountRepositoryFactory(module);
  }

  public static AccountRepository provideAccountRepository(AccountModule instance) {
    return instance.provideAccountRepository();
  }
}
