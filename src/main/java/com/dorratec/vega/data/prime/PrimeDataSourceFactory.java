/*
 * Dagger factory that builds an unscoped PrimeDataSource by constructor injection: get() pulls a
 * PrimeApi from its provider and passes it to newInstance, so each call creates a new data source.
 */
package com.dorratec.vega.data.prime;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrimeDataSourceFactory implements Factory<PrimeDataSource> {
  public final Provider<PrimeApi> primeApiProvider;

  public PrimeDataSourceFactory(Provider<PrimeApi> primeApiProvider) {
    this.primeApiProvider = primeApiProvider;
  }

  @Override
  public PrimeDataSource get() {
    // The provider is resolved on every get(), not at construction, so the PrimeApi binding's own
    // scope decides whether the API is shared.
    return newInstance(primeApiProvider.get());
  }

  public static PrimeDataSourceFactory create(Provider<PrimeApi> primeApiProvider) {
    return new PrimeDataSourceFactory(primeApiProvider);
  }

  public static PrimeDataSource newInstance(PrimeApi primeApi) {
    return new PrimeDataSource(primeApi);
  }
}
