/*
 * Dagger factory that produces DeviceViewModel: it stores a repository provider, create wraps a
 * provider into a new factory, and newInstance builds the view model straight from a repository.
 */
package com.dorratec.vega.studio.device;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MeshRepositoryViewModelFactory implements dagger.internal.Factory<DeviceViewModel> {
  public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

  public MeshRepositoryViewModelFactory(
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  /**
   * Builds a new DeviceViewModel with the repository taken from the provider at call time.
   */
  @Override
  public DeviceViewModel get() {
    return newInstance(meshRepositoryProvider.get());
  }

  public static MeshRepositoryViewModelFactory create(
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    return new MeshRepositoryViewModelFactory(meshRepositoryProvider);
  }

  /**
   * Shared by get and direct callers; each call constructs a separate DeviceViewModel.
   */
  public static DeviceViewModel newInstance(StudioMeshRepository meshRepository) {
    return new DeviceViewModel(meshRepository);
  }
}
