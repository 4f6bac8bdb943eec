package com.dorratec.vega.regulate.colors.rgb;

import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@Ec.e_2
@w_2
@x_2
public final class RgbViewModel_Factory implements Ec.h_2<RgbViewModel> {
  public final t_2<RegulateRepository> regulateRepositoryProvider;

  public final t_2<UsePresetRepository> usePresetRepositoryProvider;

  public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public RgbViewModel_Factory(t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.regulateRepositoryProvider = regulateRepositoryProvider;
    this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public RgbViewModel get() {
    // Arguments must stay in the constructor order: regulate, preset, device manager.
    return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static RgbViewModel_Factory create(
      t_2<RegulateRepository> regulateRepositoryProvider,
      t_2<UsePresetRepository> usePresetRepositoryProvider,
      t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    return new RgbViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
  }

  /**
   * Builds directly from instances, with no providers involved.
   */
  public static RgbViewModel newInstance(RegulateRepository regulateRepository,
      UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
    return new RgbViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
  }
}
