/*
 * Builds ColorViewModel from one regulate repository: get asks the stored provider for a
 * repository each time and passes it to newInstance, while create wraps a provider in a new
 * factory.
 */
package com.dorratec.vega.regulate.colors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColorViewModel_Factory implements Factory<ColorViewModel> {
  /**
   * Kept as a provider so every get requests the repository again instead of reusing one fetched
   * at construction.
   */
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public ColorViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
  }

  @Override
  public ColorViewModel get() {
    return newInstance(regulateRepositoryProvider.get());
  }

  public static ColorViewModel_Factory create(
      Provider<RegulateRepository> regulateRepositoryProvider) {
    return new ColorViewModel_Factory(regulateRepositoryProvider);
  }

  public static ColorViewModel newInstance(RegulateRepository regulateRepository) {
    return new ColorViewModel(regulateRepository);
  }
}
