/*
 * Dagger factory that builds an AutoFxViewModel from five dependencies. The constructor stores one
 * provider per dependency. get pulls one value from each provider and hands them to newInstance,
 * which calls the view model constructor directly. Because nothing here caches the result, each
 * get call yields a new view model. Whether the dependencies inside it are shared depends on their
 * own providers.
 */
package com.dorratec.vega.regulate.autofx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.effect.EffectRepository;
import app.regulate.RegulateRepository;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoFxViewModelFactory implements Factory<AutoFxViewModel> {
  /**
   * Providers are read only inside get and never at construction, so a provider can be wired
   * before its value can be produced.
   */
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<AutoFxUiRegistry> autoFxRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public final Provider<EffectRepository> effectRepositoryProvider;

  public AutoFxViewModelFactory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<AutoFxUiRegistry> autoFxRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
      Provider<EffectRepository> effectRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.autoFxRepositoryProvider = autoFxRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    this.effectRepositoryProvider = effectRepositoryProvider;
  }

  @Override
  public AutoFxViewModel get() {
    // Arguments are taken in constructor order, regulate first and effect last, matching
    // newInstance's parameters. Each parameter has a distinct type, so a reordering fails to
    // compile instead of mis-wiring.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), autoFxRepositoryProvider.get(), deviceManagerRepositoryProvider.get(), effectRepositoryProvider.get());
  }

  /**
   * Only wraps the five providers; no dependency is resolved until get is called on the returned
   * factory.
   */
  public static AutoFxViewModelFactory create(
      Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<AutoFxUiRegistry> autoFxRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
      Provider<EffectRepository> effectRepositoryProvider) {
    return new AutoFxViewModelFactory(regulateRepositoryProvider, usePresetRepositoryProvider, autoFxRepositoryProvider, deviceManagerRepositoryProvider, effectRepositoryProvider);
  }

  /**
   * Builds a view model straight from ready instances, with no providers and no scoping or caching
   * involved.
   */
  public static AutoFxViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, AutoFxUiRegistry autoFxRepository,
      DeviceManagerRepository deviceManagerRepository, EffectRepository effectRepository) {
    return new AutoFxViewModel(regulateRepository, usePresetRepository, autoFxRepository, deviceManagerRepository, effectRepository);
  }
}
