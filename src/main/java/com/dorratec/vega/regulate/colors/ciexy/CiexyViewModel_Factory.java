package com.dorratec.vega.regulate.colors.ciexy;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

import app.regulate.RegulateRepository;

/**
 * Provider for k_2. Every get() builds a new view model, with no caching.
 */
@Ec.e_2
@w_2
@x_2
public final class CiexyViewModel_Factory implements h_2<k_2> {
  public final t_2<RegulateRepository> regulateRepositoryProvider;

  public final t_2<UsePresetRepository> usePresetRepositoryProvider;

  public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public CiexyViewModel_Factory(t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public k_2 get() {
    // The repositories are pulled in constructor order on each call. Each provider decides whether
    // it hands out a shared instance.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static CiexyViewModel_Factory create(
      t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new CiexyViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  /**
   * Builds the view model directly from the given repositories and bypasses the providers.
   */
  public static k_2 newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new k_2(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
