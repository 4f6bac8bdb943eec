/*
 * Builds PrimeViewModel instances from a PrimeManager and a LightAccountRepository. get asks each
 * provider for a value and passes both to newInstance. create only wraps the two providers.
 * newInstance can be called directly when the dependencies are already at hand, bypassing the
 * providers entirely.
 */
package com.dorratec.vega.me.prime;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.account.LightAccountRepository;
import com.dorratec.vega.data.prime.PrimeManager;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrimeViewModelFactory implements dagger.internal.Factory<PrimeViewModel> {
  public final javax.inject.Provider<PrimeManager> primeRepositoryProvider;

  public final javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider;

  public PrimeViewModelFactory(javax.inject.Provider<PrimeManager> primeRepositoryProvider,
      javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
  }

  @Override
  public PrimeViewModel get() {
    // Providers are queried on every get. Scoping of the bindings, not this factory, decides
    // whether two ViewModels see the same repository instances.
    return newInstance(primeRepositoryProvider.get(), lightAccountRepositoryProvider.get());
  }

  public static PrimeViewModelFactory create(javax.inject.Provider<PrimeManager> primeRepositoryProvider,
      javax.inject.Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    return new PrimeViewModelFactory(primeRepositoryProvider, lightAccountRepositoryProvider);
  }

  public static PrimeViewModel newInstance(PrimeManager primeRepository,
      LightAccountRepository lightAccountRepository) {
    return new PrimeViewModel(primeRepository, lightAccountRepository);
  }
}
