/*
 * Creates HsiViewModel from three repository providers. create wraps the providers in a new
 * factory, get resolves each provider and passes the results to newInstance, and newInstance calls
 * the constructor directly, so every get builds a separate view model.
 */
package com.dorratec.vega.regulate.colors.hsi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import app.regulate.RegulateRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HsiViewModel_Factory implements dagger.internal.Factory<HsiViewModel> {
  /**
   * Providers are kept rather than their values, so each get asks them again.
   */
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public HsiViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public HsiViewModel get() {
    // Arguments are evaluated left to right: the regulate provider first, then use-preset, then
    // device-manager.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static HsiViewModel_Factory create(
      Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    // A new factory per call; nothing is cached between create calls.
    return new HsiViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  public static HsiViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    // No checks here: null repositories are passed straight to the constructor.
    return new HsiViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
