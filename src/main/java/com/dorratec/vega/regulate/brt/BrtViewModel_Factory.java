/*
 * Holds three providers and turns them into BrtViewModel instances, with newInstance as a path
 * that skips the providers. Callers first obtain the factory through create() or the constructor,
 * then call get() whenever a view model is needed. The factory keeps no cache, so how long a view
 * model lives is decided by whoever calls it.
 */
package com.dorratec.vega.regulate.brt;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;

/**
 * Builds BrtViewModel for Hilt's view-model map; each get() pulls fresh values from the three providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrtViewModel_Factory implements Factory<BrtViewModel> {
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  // Providers are stored, not resolved, so nothing is fetched until get() runs.
  public BrtViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  // The three get() calls run left to right, matching the constructor's parameter order; an
  // exception from any provider propagates and no view model is built.
  @Override
  public BrtViewModel get() {
    return new BrtViewModel(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  // Same as calling the constructor; the providers are stored as given, with no null checks or
  // wrapping.
  public static BrtViewModel_Factory create(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new BrtViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  // Bypasses the providers and takes ready instances, in the same argument order as the BrtViewModel
  // constructor.
  public static BrtViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new BrtViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
