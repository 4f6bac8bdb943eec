/*
 * Builds GroupViewModel from a StudioStore and a DeviceManagerRepository, each reached through a
 * provider. get resolves both at call time and passes them to newInstance, which also accepts
 * dependencies the caller already holds.
 */
package com.dorratec.vega.studio.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.StudioStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupViewModelFactory implements Factory<GroupViewModel> {
  public final Provider<StudioStore> studioRepositoryProvider;

  public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

  public GroupViewModelFactory(Provider<StudioStore> studioRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
  }

  @Override
  public GroupViewModel get() {
    // Each call asks the store provider first, then the repository provider, and builds a new view
    // model, so nothing is cached in this factory.
    return newInstance(studioRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
  }

  public static GroupViewModelFactory create(Provider<StudioStore> studioRepositoryProvider,
      Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
    // Returns a new factory on each call. The providers are only stored here and are not resolved
    // until get runs.
    return new GroupViewModelFactory(studioRepositoryProvider, deviceManagerRepositoryProvider);
  }

  public static GroupViewModel newInstance(StudioStore studioRepository,
      DeviceManagerRepository deviceManagerRepository) {
    return new GroupViewModel(studioRepository, deviceManagerRepository);
  }
}
