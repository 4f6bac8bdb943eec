/*
 * Builds PrimeBenefitsViewModel instances from a PrimeManager and an AccountRepository. get asks
 * both providers for a value and passes the two results to newInstance. create only wraps the
 * providers, and newInstance can be called directly when both dependencies are already at hand.
 */
package com.dorratec.vega.me.prime;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.prime.PrimeManager;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrimeBenefitsViewModelFactory implements dagger.internal.Factory<PrimeBenefitsViewModel> {
  public final javax.inject.Provider<PrimeManager> primeRepositoryProvider;

  public final javax.inject.Provider<app.account.AccountRepository> accountRepositoryProvider;

  public PrimeBenefitsViewModelFactory(javax.inject.Provider<PrimeManager> primeRepositoryProvider,
      javax.inject.Provider<app.account.AccountRepository> accountRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PrimeBenefitsViewModel get() {
    // Both providers are queried on every get. How they are bound, not this factory, decides
    // whether separate ViewModels share the same repositories.
    return newInstance(primeRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static PrimeBenefitsViewModelFactory create(javax.inject.Provider<PrimeManager> primeRepositoryProvider,
      javax.inject.Provider<app.account.AccountRepository> accountRepositoryProvider) {
    return new PrimeBenefitsViewModelFactory(primeRepositoryProvider, accountRepositoryProvider);
  }

  public static PrimeBenefitsViewModel newInstance(PrimeManager primeRepository,
      app.account.AccountRepository accountRepository) {
    return new PrimeBenefitsViewModel(primeRepository, accountRepository);
  }
}
