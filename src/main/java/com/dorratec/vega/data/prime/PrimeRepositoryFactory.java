/*
 * Dagger factory that builds PrimeRepository directly through its constructor, with no scope, so
 * each get() yields a new repository from a freshly resolved PrimeDataSource and
 * LightAccountRepository. It takes the same two dependencies as PrimeManagerFactory but does not
 * go through PrimeModule.
 */
package com.dorratec.vega.data.prime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.account.LightAccountRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrimeRepositoryFactory implements Factory<PrimeRepository> {
  public final Provider<PrimeDataSource> primeDataSourceProvider;

  public final Provider<LightAccountRepository> lightAccountRepositoryProvider;

  public PrimeRepositoryFactory(Provider<PrimeDataSource> primeDataSourceProvider,
      Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    this.primeDataSourceProvider = primeDataSourceProvider;
    this.lightAccountRepositoryProvider = lightAccountRepositoryProvider;
  }

  @Override
  public PrimeRepository get() {
    return newInstance(primeDataSourceProvider.get(), lightAccountRepositoryProvider.get());
  }

  public static PrimeRepositoryFactory create(Provider<PrimeDataSource> primeDataSourceProvider,
      Provider<LightAccountRepository> lightAccountRepositoryProvider) {
    return new PrimeRepositoryFactory(primeDataSourceProvider, lightAccountRepositoryProvider);
  }

  /**
   * Used by get() and callable by generated components that already hold the dependencies; nothing
   * is cached here.
   */
  public static PrimeRepository newInstance(PrimeDataSource primeDataSource,
      LightAccountRepository lightAccountRepository) {
    return new PrimeRepository(primeDataSource, lightAccountRepository);
  }
}
