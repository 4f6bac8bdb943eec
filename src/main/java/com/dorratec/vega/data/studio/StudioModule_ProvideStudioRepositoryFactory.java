package com.dorratec.vega.data.studio;

import com.dorratec.vega.data.account.LightAccountRepository;

@inject.Generated
@inject.QualifierMetadata
@inject.ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvideStudioRepositoryFactory implements inject.Factory<StudioStore> {
  public final StudioModule module;

  public final inject.Provider<StudioDao2> studioDataSourceProvider;

  public final inject.Provider<DemoStudioLocalDataSource> demoDataSourceProvider;

  public final inject.Provider<LightAccountRepository> accountRepositoryProvider;

  public StudioModule_ProvideStudioRepositoryFactory(StudioModule module,
      inject.Provider<StudioDao2> studioDataSourceProvider,
      inject.Provider<DemoStudioLocalDataSource> demoDataSourceProvider,
      inject.Provider<LightAccountRepository> accountRepositoryProvider) {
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
      inject.Provider<StudioDao2> studioDataSourceProvider,
      inject.Provider<DemoStudioLocalDataSource> demoDataSourceProvider,
      inject.Provider<LightAccountRepository> accountRepositoryProvider) {
    return new StudioModule_ProvideStudioRepositoryFactory(module, studioDataSourceProvider, demoDataSourceProvider, accountRepositoryProvider);
  }

  public static StudioStore provideStudioRepository(StudioModule instance,
      StudioDao2 studioDataSource, DemoStudioLocalDataSource demoDataSource,
      LightAccountRepository accountRepository) {
    return instance.provideStudioRepository(studioDataSource, demoDataSource, accountRepository);
  }
}
