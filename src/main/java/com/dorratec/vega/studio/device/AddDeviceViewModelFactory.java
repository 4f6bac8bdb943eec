package com.dorratec.vega.studio.device;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@Ec.e_2
@Ec.w_2
@Ec.x_2
public final class AddDeviceViewModelFactory implements Ec.h_2<AddDeviceViewModel> {
  public final Ec.t_2<StudioMeshRepository> meshRepositoryProvider;

  public AddDeviceViewModelFactory(
      Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  /**
   * Builds a new view model on every call; the repository comes from the provider.
   */
  @Override
  public AddDeviceViewModel get() {
    return newInstance(meshRepositoryProvider.get());
  }

  public static AddDeviceViewModelFactory create(
      Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
    return new AddDeviceViewModelFactory(meshRepositoryProvider);
  }

  /**
   * Builds the view model directly from the repository passed in.
   */
  public static AddDeviceViewModel newInstance(StudioMeshRepository meshRepository) {
    return new AddDeviceViewModel(meshRepository);
  }
}
