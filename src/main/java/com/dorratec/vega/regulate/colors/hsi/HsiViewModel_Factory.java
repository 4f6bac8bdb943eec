package com.dorratec.vega.regulate.colors.hsi;

import Ec.e_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import app.regulate.RegulateRepository;

@e_2
@w_2
@x_2
public final class HsiViewModel_Factory implements Ec.h_2<HsiViewModel> {
  public final t_2<RegulateRepository> regulateRepositoryProvider;

  public final t_2<UsePresetRepository> usePresetRepositoryProvider;

  public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public HsiViewModel_Factory(t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public HsiViewModel get() {
    // The repositories are pulled in constructor order on each call. Each provider decides whether
    // instances are shared.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static HsiViewModel_Factory create(
      t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new HsiViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  /**
   * Builds the view model directly from the given repositories and bypasses the providers.
   */
  public static HsiViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new HsiViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
