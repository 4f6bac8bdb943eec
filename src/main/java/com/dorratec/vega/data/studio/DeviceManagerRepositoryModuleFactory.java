package com.dorratec.vega.data.studio;

@inject.Generated
@inject.QualifierMetadata
@inject.ScopeMetadata("javax.inject.Singleton")
public final class DeviceManagerRepositoryModuleFactory implements inject.Factory<DeviceManagerRepository> {
  public final StudioModule module;

  public final inject.Provider<StudioStore> studioRepositoryProvider;

  public final inject.Provider<StudioMeshRepository> studioMeshRepositoryProvider;

  public DeviceManagerRepositoryModuleFactory(StudioModule module,
      inject.Provider<StudioStore> studioRepositoryProvider,
      inject.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    this.module = module;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.studioMeshRepositoryProvider = studioMeshRepositoryProvider;
  }

  @Override
  public DeviceManagerRepository get() {
    return provideDeviceManagerRepository(module, studioRepositoryProvider.get(), studioMeshRepositoryProvider.get());
  }

  public static DeviceManagerRepositoryModuleFactory create(StudioModule module,
      inject.Provider<StudioStore> studioRepositoryProvider,
      inject.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    return new DeviceManagerRepositoryModuleFactory(module, studioRepositoryProvider, studioMeshRepositoryProvider);
  }

  public static DeviceManagerRepository provideDeviceManagerRepository(StudioModule instance,
      StudioStore studioRepository, StudioMeshRepository studioMeshRepository) {
    return instance.provideDeviceManagerRepository(studioRepository, studioMeshRepository);
  }
}
