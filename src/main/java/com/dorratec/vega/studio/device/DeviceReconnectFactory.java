/*
 * Dagger factory for DeviceReconnect, tagged fragment-scoped in its metadata. It holds providers
 * for the host fragment and the mesh repository, and each get pulls one of each and passes them to
 * newInstance. get itself builds a new DeviceReconnect on every call, so one shared instance per
 * fragment depends on the component that holds this factory.
 */
package com.dorratec.vega.studio.device;

import androidx.fragment.app.Fragment;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class DeviceReconnectFactory implements dagger.internal.Factory<DeviceReconnect> {
  public final dagger.internal.Provider<Fragment> fragmentProvider;

  public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

  public DeviceReconnectFactory(dagger.internal.Provider<Fragment> fragmentProvider,
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.meshRepositoryProvider = meshRepositoryProvider;
  }

  @Override
  public DeviceReconnect get() {
    return newInstance(fragmentProvider.get(), meshRepositoryProvider.get());
  }

  public static DeviceReconnectFactory create(dagger.internal.Provider<Fragment> fragmentProvider,
      dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
    return new DeviceReconnectFactory(fragmentProvider, meshRepositoryProvider);
  }

  public static DeviceReconnect newInstance(Fragment fragment,
      StudioMeshRepository meshRepository) {
    // Static path for callers that already hold both dependencies, bypassing the providers; it too
    // constructs a new object every call.
    return new DeviceReconnect(fragment, meshRepository);
  }
}
