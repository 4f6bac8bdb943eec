package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.account.LightAccountRepository;

@javax.annotation.processing.Generated("dagger.internal.codegen.ComponentProcessor")
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvideStudioRepositoryFactory implements dagger.internal.Factory<StudioStore> {
  public final StudioModule module;

  public final dagger.internal.Provider<StudioDataSource> studioDataSourceProvider;

  public final dagger.internal.Provider<DemoStudioLocalDataSource> demoDataSourceProvider;

  public final dagger.internal.Provider<LightAccountRepository> accountRepositoryProvider;

  public StudioModule_ProvideStudioRepositoryFactory(StudioModule module,
      dagger.internal.Provider<StudioDataSource> studioDataSourceProvider,
      dagger.internal.Provider<DemoStudioLocalDataSource> demoDataSourceProvider,
      dagger.internal.Provider<LightAccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.studioDataSourceProvider = studioDataSourceProvider;
    this.demoDataSourceProvider = demoDataSourceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public StudioStore get() {
    return provideStudioRepository(module, studioDataSourceProvider.get(), demoDataSourceProvider.get(), accountRepositoryProvider.get());
  }

  public static StudioModule_ProvideStudioRepositoryFactory create(StudioModule module,
      dagger.internal.Provider<StudioDataSource> studioDataSourceProvider,
      dagger.internal.Provider<DemoStudioLocalDataSource> demoDataSourceProvider,
      dagger.internal.Provider<LightAccountRepository> accountRepositoryProvider) {
    return new StudioModule_ProvideStudioRepositoryFactory(module, studioDataSourceProvider, demoDataSourceProvider, accountRepositoryProvider);
  }

  public static StudioStore provideStudioRepository(StudioModule instance,
      StudioDataSource studioDataSource, DemoStudioLocalDataSource demoDataSource,
      LightAccountRepository accountRepository) {
    return instance.provideStudioRepository(studioDataSource, demoDataSource, accountRepository);
  }
}
