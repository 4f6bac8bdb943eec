/*
 * Creates CiexyViewModel from three repository providers. create stores them in a new factory; get
 * resolves each and hands the results to newInstance, which calls the constructor directly and can
 * also be used with repositories already in hand.
 */
package com.dorratec.vega.regulate.colors.ciexy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import app.regulate.RegulateRepository;

/**
 * Provider for CiexyViewModel. Every get() builds a new view model, with no caching.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CiexyViewModel_Factory implements Factory<CiexyViewModel> {
  /**
   * Kept as providers, so each get asks again and receives whatever instance the provider's scope
   * yields.
   */
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public CiexyViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public CiexyViewModel get() {
    // Java evaluates these arguments left to right, so the regulate provider is queried first and
    // the device-manager provider last.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static CiexyViewModel_Factory create(
      Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    // Returns a fresh factory on each call, unlike the key-set provider's shared instance.
    return new CiexyViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  public static CiexyViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    // No null checks here: a null repository reaches the CiexyViewModel constructor as is.
    return new CiexyViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
