/*
 * Creates DynDimViewModel from a RegulateRepository, a UsePresetRepository and an
 * EffectRepository, each held as a Dagger provider. create just stores the providers. Every get
 * call draws one instance from each and passes them in that order to newInstance, which invokes
 * the constructor.
 */
package com.dorratec.vega.regulate.dyndim;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.effect.EffectRepository;
import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DynDimViewModel_Factory implements Factory<DynDimViewModel> {
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<EffectRepository> effectRepositoryProvider;

  public DynDimViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<EffectRepository> effectRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.effectRepositoryProvider = effectRepositoryProvider;
  }

  @Override
  public DynDimViewModel get() {
    // No caching here: each call yields a new view model, and whether repositories are shared
    // depends on the providers' scoping.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), effectRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static DynDimViewModel_Factory create(
      Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<EffectRepository> effectRepositoryProvider) {
    return new DynDimViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, effectRepositoryProvider);
  }

  /**
   * Builds the view model directly when the repositories are already in hand, bypassing the
   * providers.
   */
  public static DynDimViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, EffectRepository effectRepository) {
    return new DynDimViewModel(regulateRepository, usePresetRepository, effectRepository);
  }
}
