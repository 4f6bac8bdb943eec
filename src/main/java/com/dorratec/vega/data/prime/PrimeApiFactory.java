/*
 * Dagger factory for the singleton-scoped PrimeApi binding: each access delegates to the held
 * PrimeModule's providePrimeApi, and the static helpers let generated components build the factory
 * or call the module directly.
 */
package com.dorratec.vega.data.prime;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrimeApiFactory implements Factory {
  public final PrimeModule module;

  public PrimeApiFactory(PrimeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.providePrimeApi();
  }

  /**
   * Same call as get(), but typed as PrimeApi so callers need no cast from Object.
   */
  public PrimeApi getPrimeApi() {
    return module.providePrimeApi();
  }

  public static PrimeApiFactory create(PrimeModule module) {
    return new PrimeApiFactory(module);
  }

  public static PrimeApi providePrimeApi(PrimeModule instance) {
    return instance.providePrimeApi();
  }
}
