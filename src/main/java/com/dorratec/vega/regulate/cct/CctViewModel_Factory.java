/*
 * Turns three providers into CctViewModel instances, with newInstance as a path that skips the
 * providers. A caller first obtains the factory through create() or the constructor, then calls
 * get() for each view model it needs. No instance is cached here, so how long a view model lives
 * depends on the caller.
 */
package com.dorratec.vega.regulate.cct;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CctViewModel_Factory implements Factory<CctViewModel> {
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  // Providers are kept unresolved, so no repository is fetched before get() runs.
  public CctViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  // Each call builds a new view model; the providers are called left to right, and an exception
  // from any of them propagates.
  @Override
  public CctViewModel get() {
    return new CctViewModel(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static CctViewModel_Factory create(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new CctViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  // Takes ready instances instead of providers, in constructor order, for callers that already
  // hold the repositories.
  public static CctViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new CctViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
