/*
 * Dagger factory for the singleton-scoped LightAccountRepository. Every path ends in
 * provideLightAccountRepository, which uses the module only for a null check and returns the
 * repository's companion-held instance.
 */
package com.dorratec.vega.me.account;

import com.dorratec.vega.data.account.LightAccountRepository;

@dagger.internal.ScopeMetadata("javax.inject.Singleton")
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
public final class LightAccountRepositoryFactory implements dagger.internal.Factory {
  public final AccountModule module;

  public LightAccountRepositoryFactory(AccountModule module) {
    this.module = module;
  }

  /**
   * Returns Object because of the raw Factory type, so callers must cast to
   * LightAccountRepository.
   */
  @Override
  public Object get() {
    return provideLightAccountRepository(module);
  }

  /**
   * Static shortcut that takes the module directly and gives the same result as get().
   */
  public static LightAccountRepository provide(AccountModule module) {
    return provideLightAccountRepository(module);
  }

  public static LightAccountRepositoryFactory create(AccountModule module) {
    return new LightAccountRepositoryFactory(module);
  }

  public static LightAccountRepository provideLightAccountRepository(AccountModule instance) {
    // The module is only checked for null; the repository comes from its shared instance.
    instance.getClass();
    LightAccountRepository repository = LightAccountRepository.Companion.getInstance();
    // Throws if getInstance yields null, so this provides path never hands Dagger a null
    // repository.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
