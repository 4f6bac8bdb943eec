/*
 * Dagger factory that builds a StudioLocalDataSource around a StudioDao. get asks the provider for
 * a DAO on each call and passes it to newInstance, so each call returns a new data source. The
 * static create and newInstance serve wiring code that holds either a provider or a ready DAO.
 */
package com.dorratec.vega.data.studio.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioRepositoryFactory implements Factory<StudioLocalDataSource> {
  public final Provider<StudioDao> studioDaoProvider;

  public StudioRepositoryFactory(Provider<StudioDao> studioDaoProvider) {
    this.studioDaoProvider = studioDaoProvider;
  }

  @Override
  public StudioLocalDataSource get() {
    return newInstance(studioDaoProvider.get());
  }

  public static StudioRepositoryFactory create(Provider<StudioDao> studioDaoProvider) {
    return new StudioRepositoryFactory(studioDaoProvider);
  }

  public static StudioLocalDataSource newInstance(StudioDao studioDao) {
    return new StudioLocalDataSource(studioDao);
  }
}
