package com.dorratec.vega.studio.device;

import androidx.fragment.app.Fragment;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@Ec.e_2
@Ec.w_2
@Ec.x_2("dagger.hilt.android.scopes.FragmentScoped")
public final class DeviceReconnectFactory implements Ec.h_2<DeviceReconnect> {
  public final Ec.t_2<Fragment> fragmentProvider;

  public final Ec.t_2<StudioMeshRepository> meshRepositoryProvider;

  public DeviceReconnectFactory(Ec.t_2<Fragment> fragmentProvider,
      Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  /**
   * Resolves both providers on each call, fragment first, then the repository.
   */
  @Override
  public DeviceReconnect get() {
    return newInstance(fragmentProvider.get(), meshRepositoryProvider.get());
  }

  public static DeviceReconnectFactory create(Ec.t_2<Fragment> fragmentProvider,
      Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
    return new DeviceReconnectFactory(fragmentProvider, meshRepositoryProvider);
  }

  /**
   * Builds the object directly from the given arguments, without going through the providers.
   */
  public static DeviceReconnect newInstance(Fragment fragment,
      StudioMeshRepository meshRepository) {
    return new DeviceReconnect(fragment, meshRepository);
  }
}
