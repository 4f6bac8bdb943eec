/*
 * Builds ColorPickerViewModel from three repositories. An instance holds one provider per
 * repository, and on each get it pulls a value from all three and passes them to newInstance.
 * create is a static shortcut for the constructor, and newInstance lets callers that already hold
 * the repositories skip the providers.
 */
package com.dorratec.vega.regulate.colorpick;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ColorPickerViewModel_Factory implements Factory<ColorPickerViewModel> {
  /**
   * Providers are stored instead of their values, so each get asks them again; whether the same
   * repository comes back depends on the provider.
   */
  public final Provider<RegulateRepository> regulateRepositoryProvider;

  public final Provider<UsePresetRepository> usePresetRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public ColorPickerViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public ColorPickerViewModel get() {
    // Arguments are evaluated left to right, so the regulate repository is requested first, then
    // presets, then the device manager; a provider that throws stops construction before later
    // ones are asked.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static ColorPickerViewModel_Factory create(
      Provider<RegulateRepository> regulateRepositoryProvider,
      Provider<UsePresetRepository> usePresetRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new ColorPickerViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  /**
   * Parameter order matches ColorPickerViewModel's constructor: regulate repository, preset
   * repository, device manager repository.
   */
  public static ColorPickerViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new ColorPickerViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
