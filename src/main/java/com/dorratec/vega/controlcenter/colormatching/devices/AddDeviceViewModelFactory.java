package com.dorratec.vega.controlcenter.colormatching.devices;

import Ec.t_2;

import colormatch.ColorMatchingRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@Ec.e_2
@Ec.w_2
@Ec.x_2
public final class AddDeviceViewModelFactory implements Ec.h_2<ColorMatchingAddDeviceViewModel> {
  public final t_2<DeviceManagerRepository> repositoryProvider;

  public final t_2<ColorMatchingRepository> colorMatchingRepositoryProvider;

  public AddDeviceViewModelFactory(t_2<DeviceManagerRepository> repositoryProvider,
      t_2<ColorMatchingRepository> colorMatchingRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.colorMatchingRepositoryProvider = colorMatchingRepositoryProvider;
  }

  @Override
  public ColorMatchingAddDeviceViewModel get() {
    // Providers are resolved on every call, never cached here, so each call builds a new view
    // model.
    return newInstance(repositoryProvider.get(), colorMatchingRepositoryProvider.get());
  }

  public static AddDeviceViewModelFactory create(
      t_2<DeviceManagerRepository> repositoryProvider,
      t_2<ColorMatchingRepository> colorMatchingRepositoryProvider) {
    return new AddDeviceViewModelFactory(repositoryProvider, colorMatchingRepositoryProvider);
  }

  /**
   * Static so generated code can construct the view model directly without holding a factory
   * instance.
   */
  public static ColorMatchingAddDeviceViewModel newInstance(DeviceManagerRepository repository,
      ColorMatchingRepository colorMatchingRepository) {
    return new ColorMatchingAddDeviceViewModel(repository, colorMatchingRepository);
  }
}
