package com.dorratec.vega.studio.device;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@Ec.e_2
@Ec.w_2
@Ec.x_2
public final class MeshRepositoryViewModelFactory implements Ec.h_2<e0_2> {
  public final Ec.t_2<StudioMeshRepository> meshRepositoryProvider;

  public MeshRepositoryViewModelFactory(
      Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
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
      Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
    return new MeshRepositoryViewModelFactory(meshRepositoryProvider);
  }

  /**
   * Also serves callers that already hold a repository.
   */
  public static e0_2 newInstance(StudioMeshRepository meshRepository) {
    return new e0_2(meshRepository);
  }
}
