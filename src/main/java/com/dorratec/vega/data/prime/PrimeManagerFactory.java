/*
 * Dagger factory for the singleton-scoped PrimeManager binding: get() resolves a PrimeDataSource
 * and a LightAccountRepository from their providers and passes both to
 * PrimeModule.providePrimeManager, which decides the concrete implementation. The static create
 * and providePrimeManager helpers let generated code build the factory or call the module without
 * an instance.
 */
package com.dorratec.vega.data.prime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.account.LightAccountRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrimeManagerFactory implements Factory<PrimeManager> {
  public final PrimeModule module;

  public final Provider<PrimeDataSource> primeDataSourceProvider;

  public final Provider<LightAccountRepository> lightAccountRepositoryProvider;

  public PrimeManagerFactory(PrimeModule module,
      Provider<PrimeDataSource> primeDataSourceProvider,
      Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    this.module = module;
    this.primeDataSourceProvider = primeDataSourceProvider;
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
  }

  @Override
  public PrimeManager get() {
    // Both providers are resolved on each call, data source first, then account repository, before
    // the module method runs.
    return providePrimeManager(module, primeDataSourceProvider.get(), lightAccountRepositoryProvider.get());
  }

  public static PrimeManagerFactory create(PrimeModule module,
      Provider<PrimeDataSource> primeDataSourceProvider,
      Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    return new PrimeManagerFactory(module, primeDataSourceProvider, lightAccountRepositoryProvider);
  }

  public static PrimeManager providePrimeManager(PrimeModule instance,
      PrimeDataSource primeDataSource, LightAccountRepository lightAccountRepository) {
    return instance.providePrimeManager(primeDataSource, lightAccountRepository);
  }
}
