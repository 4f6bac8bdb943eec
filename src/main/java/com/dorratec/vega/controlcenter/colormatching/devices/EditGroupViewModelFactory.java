/*
 * Builds ColorMatchingEditGroupViewModel from a DeviceManagerRepository and a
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
public final class EditGroupViewModelFactory implements dagger.internal.Factory<ColorMatchingEditGroupViewModel> {
  public final Provider<DeviceManagerRepository> repositoryProvider;

  public final Provider<ColorMatchingRepository> colorMatchingRepositoryProvider;

  public EditGroupViewModelFactory(Provider<DeviceManagerRepository> repositoryProvider,
      Provider<ColorMatchingRepository> colorMatchingRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.colorMatchingRepositoryProvider = colorMatchingRepositoryProvider;
  }

  @Override
  public ColorMatchingEditGroupViewModel get() {
    // Argument order must match newInstance and the constructor: device manager repository first,
    // color matching repository second.
    return newInstance(repositoryProvider.get(), colorMatchingRepositoryProvider.get());
  }

  public static EditGroupViewModelFactory create(
      Provider<DeviceManagerRepository> repositoryProvider,
      Provider<ColorMatchingRepository> colorMatchingRepositoryProvider) {
    return new EditGroupViewModelFactory(repositoryProvider, colorMatchingRepositoryProvider);
  }

  public static ColorMatchingEditGroupViewModel newInstance(DeviceManagerRepository repository,
      ColorMatchingRepository colorMatchingRepository) {
    // Static, so code that already holds both repositories can build the view model without
    // providers.
    return new ColorMatchingEditGroupViewModel(repository, colorMatchingRepository);
  }
}
