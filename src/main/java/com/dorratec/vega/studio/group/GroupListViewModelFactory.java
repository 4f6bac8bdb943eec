/*
 * Builds AddGroupDeviceViewModel from a StudioStore reached through a provider. get resolves the
 * store at call time and passes it to newInstance, which callers can also use directly with a
 * store they already hold.
 */
package com.dorratec.vega.studio.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.StudioStore;

/**
 * Dagger factory for AddGroupDeviceViewModel. Every get call builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupListViewModelFactory implements Factory<AddGroupDeviceViewModel> {
  /**
   * This provider is read only inside get, so the store is resolved once per build and not when
   * the factory is created.
   */
  public final Provider<StudioStore> studioRepositoryProvider;

  public GroupListViewModelFactory(Provider<StudioStore> studioRepositoryProvider) {
    this.studioRepositoryProvider = studioRepositoryProvider;
  }

  @Override
  public AddGroupDeviceViewModel get() {
    return newInstance(studioRepositoryProvider.get());
  }

  public static GroupListViewModelFactory create(Provider<StudioStore> studioRepositoryProvider) {
    // Allocates a new factory on each call, unlike the key-set provider, which hands out one
    // shared instance.
    return new GroupListViewModelFactory(studioRepositoryProvider);
  }

  public static AddGroupDeviceViewModel newInstance(StudioStore studioRepository) {
    return new AddGroupDeviceViewModel(studioRepository);
  }
}
