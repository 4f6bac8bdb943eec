/*
 * Dagger factory for AddDeviceViewModel that keeps a provider of the mesh repository and, on every
 * get, pulls a repository from it and constructs a fresh view model through newInstance. create
 * wraps a provider into a new factory, and newInstance builds the view model directly when the
 * caller already has a repository.
 */
package com.dorratec.vega.studio.device;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AddDeviceViewModelFactory implements dagger.internal.Factory<AddDeviceViewModel> {
  public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

  public AddDeviceViewModelFactory(
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  @Override
  public AddDeviceViewModel get() {
    return newInstance(meshRepositoryProvider.get());
  }

  public static AddDeviceViewModelFactory create(
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    return new AddDeviceViewModelFactory(meshRepositoryProvider);
  }

  public static AddDeviceViewModel newInstance(StudioMeshRepository meshRepository) {
    return new AddDeviceViewModel(meshRepository);
  }
}
