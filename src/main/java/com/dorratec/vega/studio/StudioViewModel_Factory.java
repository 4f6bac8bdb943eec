/*
 * Dagger factory for StudioViewModel with a single StudioStore dependency: get reads the provider
 * once and passes the value to newInstance, which calls the constructor, so each get returns a new
 * ViewModel; create only stores the provider.
 */
package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

import com.dorratec.vega.data.studio.StudioStore;

@DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
public final class StudioViewModel_Factory implements dagger.internal.Factory<StudioViewModel> {
  /**
   * Provider of the StudioStore; its own scoping decides whether the instances it returns are
   * shared.
   */
  public final dagger.internal.Provider<StudioStore> studioRepository;

  public StudioViewModel_Factory(dagger.internal.Provider<StudioStore> studioRepositoryProvider) {
    this.studioRepository = studioRepositoryProvider;
  }

  @Override
  public StudioViewModel get() {
    return newInstance(studioRepository.get());
  }

  public static StudioViewModel_Factory create(dagger.internal.Provider<StudioStore> studioRepositoryProvider) {
    return new StudioViewModel_Factory(studioRepositoryProvider);
  }

  public static StudioViewModel newInstance(StudioStore studioRepository) {
    return new StudioViewModel(studioRepository);
  }
}
