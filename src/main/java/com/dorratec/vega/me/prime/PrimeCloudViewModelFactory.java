/*
 * Builds PrimeCloudViewModel instances from a single PrimeManager. get asks the provider and
 * passes the result to newInstance, while create only wraps a provider.
 */
package com.dorratec.vega.me.prime;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.prime.PrimeManager;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrimeCloudViewModelFactory implements dagger.internal.Factory<PrimeCloudViewModel> {
  public final javax.inject.Provider<PrimeManager> primeRepositoryProvider;

  public PrimeCloudViewModelFactory(javax.inject.Provider<PrimeManager> primeRepositoryProvider) {
    this.primeRepositoryProvider = primeRepositoryProvider;
  }

  @Override
  public PrimeCloudViewModel get() {
    // The provider is asked on every get, so whether two ViewModels share a PrimeManager depends
    // on its binding.
    return newInstance(primeRepositoryProvider.get());
  }

  public static PrimeCloudViewModelFactory create(javax.inject.Provider<PrimeManager> primeRepositoryProvider) {
    return new PrimeCloudViewModelFactory(primeRepositoryProvider);
  }

  public static PrimeCloudViewModel newInstance(PrimeManager primeRepository) {
    return new PrimeCloudViewModel(primeRepository);
  }
}
