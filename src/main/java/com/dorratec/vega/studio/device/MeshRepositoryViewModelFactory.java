package com.dorratec.vega.studio.device;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MeshRepositoryViewModelFactory implements dagger.internal.Factory<e0_2> {
  public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

  public MeshRepositoryViewModelFactory(
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  /**
   * Builds a new e0_2 with the repository taken from the provider at call time.
   */
  @Override
  public e0_2 get() {
    return newInstance(meshRepositoryProvider.get());
  }

  public static MeshRepositoryViewModelFactory create(
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    return new MeshRepositoryViewModelFactory(meshRepositoryProvider);
  }

  /**
   * Also serves callers that already hold a repository.
   */
  public static e0_2 newInstance(StudioMeshRepository meshRepository) {
    return new e0_2(meshRepository);
  }
}
