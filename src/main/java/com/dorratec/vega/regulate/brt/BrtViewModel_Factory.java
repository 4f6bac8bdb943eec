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
 * Builds d_2 for Hilt's view-model map; each get() pulls fresh values from the three providers.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrtViewModel_Factory implements Factory<d_2> {
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public BrtViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public d_2 get() {
    // Providers are read on every call, so each get() may receive new repository instances unless
    // those bindings are scoped.
    return new d_2(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  // Returns a new factory each time; callers that want sharing must hold on to it.
  public static BrtViewModel_Factory create(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new BrtViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  // Bypasses the providers and takes ready instances, in the same argument order as the d_2
  // constructor.
  public static d_2 newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new d_2(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
