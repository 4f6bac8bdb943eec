package com.dorratec.vega.upgrade.one;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository;

@e_2
@w_2
@x_2
public final class DeviceUpgradeViewModel_Factory implements h_2<o> {
  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public final t_2<UpgradeDeviceRepository> udRepositoryProvider;

  public DeviceUpgradeViewModel_Factory(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<UpgradeDeviceRepository> udRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.udRepositoryProvider = udRepositoryProvider;
  }

  @Override
  public o get() {
    // Each call pulls fresh values from both providers and returns a new instance, with no caching
    // here.
    return newInstance(savedStateHandleProvider.get(), udRepositoryProvider.get());
  }

  public static DeviceUpgradeViewModel_Factory create(
      t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<UpgradeDeviceRepository> udRepositoryProvider) {
    return new DeviceUpgradeViewModel_Factory(savedStateHandleProvider, udRepositoryProvider);
  }

  /**
   * Keep the parameter order in step with the o constructor; changing one without the other breaks
   * the build.
   */
  public static o newInstance(SavedStateHandle savedStateHandle,
      UpgradeDeviceRepository udRepository) {
    return new o(savedStateHandle, udRepository);
  }
}
