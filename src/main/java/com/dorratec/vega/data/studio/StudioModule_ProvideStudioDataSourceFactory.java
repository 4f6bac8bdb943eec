package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.studio.database.StudioDao;

@javax.annotation.processing.Generated("dagger.internal.codegen.ComponentProcessor")
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvideStudioDataSourceFactory implements dagger.internal.Factory<StudioDataSource> {
  public final StudioModule module;

  public final dagger.internal.Provider<StudioDao> studioDaoProvider;

  public StudioModule_ProvideStudioDataSourceFactory(StudioModule module,
      dagger.internal.Provider<StudioDao> studioDaoProvider) {
    this.module = module;
    this.studioDaoProvider = studioDaoProvider;
  }

  @Override
  public StudioDataSource get() {
    return provideStudioDataSource(module, studioDaoProvider.get());
  }

  public static StudioModule_ProvideStudioDataSourceFactory create(StudioModule module,
      dagger.internal.Provider<StudioDao> studioDaoProvider) {
    return new StudioModule_ProvideStudioDataSourceFactory(module, studioDaoProvider);
  }

  public static StudioDataSource provideStudioDataSource(StudioModule instance, StudioDao studioDao) {
    return instance.provideStudioDataSource(studioDao);
  }
}
