/*
 * Builds RgbViewModel from three repositories held as Dagger providers. create only stores the
 * providers. Each get call pulls one instance from every provider and hands them, in the order
 * RegulateRepository, UsePresetRepository, DeviceManagerRepository, to newInstance, which calls
 * the RgbViewModel constructor.
 */
package com.dorratec.vega.regulate.colors.rgb;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RgbViewModel_Factory implements dagger.internal.Factory<RgbViewModel> {
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public RgbViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public RgbViewModel get() {
    // Nothing is cached, so two get calls build two view models; whether they share repositories
    // depends on how each provider is scoped.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static RgbViewModel_Factory create(
      Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new RgbViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the repositories build the view model without going through
   * providers.
   */
  public static RgbViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new RgbViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
