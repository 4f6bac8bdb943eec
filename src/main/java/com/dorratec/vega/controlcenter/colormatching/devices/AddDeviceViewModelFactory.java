/*
 * Builds ColorMatchingAddDeviceViewModel from a DeviceManagerRepository and a
 * ColorMatchingRepository held as Dagger providers. create wraps both providers in a factory. get
 * pulls a value from each provider on every call and hands them to newInstance, the one place that
 * calls the view model's constructor.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.Provider;

import colormatch.ColorMatchingRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AddDeviceViewModelFactory implements dagger.internal.Factory<ColorMatchingAddDeviceViewModel> {
  public final Provider<DeviceManagerRepository> repositoryProvider;

  public final Provider<ColorMatchingRepository> colorMatchingRepositoryProvider;

  public AddDeviceViewModelFactory(Provider<DeviceManagerRepository> repositoryProvider,
      Provider<ColorMatchingRepository> colorMatchingRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.colorMatchingRepositoryProvider = colorMatchingRepositoryProvider;
  }

  @Override
  public ColorMatchingAddDeviceViewModel get() {
    // Argument order must match newInstance and the constructor: device manager repository first,
    // color matching repository second.
    return newInstance(repositoryProvider.get(), colorMatchingRepositoryProvider.get());
  }

  public static AddDeviceViewModelFactory create(
      Provider<DeviceManagerRepository> repositoryProvider,
      Provider<ColorMatchingRepository> colorMatchingRepositoryProvider) {
    return new AddDeviceViewModelFactory(repositoryProvider, colorMatchingRepositoryProvider);
  }

  public static ColorMatchingAddDeviceViewModel newInstance(DeviceManagerRepository repository,
      ColorMatchingRepository colorMatchingRepository) {
    // Static, so code that already holds both repositories can build the view model without
    // providers.
    return new ColorMatchingAddDeviceViewModel(repository, colorMatchingRepository);
  }
}
