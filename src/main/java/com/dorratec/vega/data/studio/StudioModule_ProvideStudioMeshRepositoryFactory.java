package com.dorratec.vega.data.studio;

@inject.Generated
@inject.QualifierMetadata
@inject.ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvideStudioMeshRepositoryFactory implements inject.Factory<StudioMeshRepository> {
  public final StudioModule module;

  public final inject.Provider<DeviceDiscoverRepository> deviceDiscoverRepositoryProvider;

  public final inject.Provider<DeviceRepository> deviceRepositoryProvider;

  public final inject.Provider<StudioStore> studioRepositoryProvider;

  public StudioModule_ProvideStudioMeshRepositoryFactory(StudioModule module,
      inject.Provider<DeviceDiscoverRepository> deviceDiscoverRepositoryProvider,
      inject.Provider<DeviceRepository> deviceRepositoryProvider,
      inject.Provider<StudioStore> studioRepositoryProvider) {
    this.module = module;
    this.deviceDiscoverRepositoryProvider = deviceDiscoverRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.studioRepositoryProvider = studioRepositoryProvider;
  }

  @Override
  public StudioMeshRepository get() {
    return provideStudioMeshRepository(module, deviceDiscoverRepositoryProvider.get(), deviceRepositoryProvider.get(), studioRepositoryProvider.get());
  }

  public static StudioModule_ProvideStudioMeshRepositoryFactory create(StudioModule module,
      inject.Provider<DeviceDiscoverRepository> deviceDiscoverRepositoryProvider,
      inject.Provider<DeviceRepository> deviceRepositoryProvider,
      inject.Provider<StudioStore> studioRepositoryProvider) {
    return new StudioModule_ProvideStudioMeshRepositoryFactory(module, deviceDiscoverRepositoryProvider, deviceRepositoryProvider, studioRepositoryProvider);
  }

  public static StudioMeshRepository provideStudioMeshRepository(StudioModule instance,
      DeviceDiscoverRepository deviceDiscoverRepository, DeviceRepository deviceRepository,
      StudioStore studioRepository) {
    return instance.provideStudioMeshRepository(deviceDiscoverRepository, deviceRepository, studioRepository);
  }
}
