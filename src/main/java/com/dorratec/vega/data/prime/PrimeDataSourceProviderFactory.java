/*
 * Dagger factory for the singleton-scoped PrimeDataSource binding declared in PrimeModule; unlike
 * the constructor-injected factory, it hands creation to the module's providePrimeDataSource,
 * passing a PrimeApi obtained from its provider.
 */
package com.dorratec.vega.data.prime;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrimeDataSourceProviderFactory implements Factory<PrimeDataSource> {
  public final PrimeModule module;

  public final Provider<PrimeApi> primeApiProvider;

  public PrimeDataSourceProviderFactory(PrimeModule module, Provider<PrimeApi> primeApiProvider) {
    this.module = module;
    this.primeApiProvider = primeApiProvider;
  }

  @Override
  public PrimeDataSource get() {
    // The PrimeApi is obtained at each get(), not when the factory is built, so the API is only
    // requested once a data source is needed.
    return providePrimeDataSource(module, primeApiProvider.get());
  }

  public static PrimeDataSourceProviderFactory create(PrimeModule module,
      Provider<PrimeApi> primeApiProvider) {
    return new PrimeDataSourceProviderFactory(module, primeApiProvider);
  }

  public static PrimeDataSource providePrimeDataSource(PrimeModule instance, PrimeApi primeApi) {
    return instance.providePrimeDataSource(primeApi);
  }
}
