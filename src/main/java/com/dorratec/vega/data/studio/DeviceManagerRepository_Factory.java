package com.dorratec.vega.data.studio;

@inject.Generated
@inject.QualifierMetadata
@inject.ScopeMetadata("javax.inject.Singleton")
public final class DeviceManagerRepository_Factory implements inject.Factory<DeviceManagerRepository> {
  public final inject.Provider<StudioStore> studioRepositoryProvider;

  public final inject.Provider<StudioMeshRepository> studioMeshRepositoryProvider;

  public DeviceManagerRepository_Factory(inject.Provider<StudioStore> studioRepositoryProvider,
      inject.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.studioMeshRepositoryProvider = studioMeshRepositoryProvider;
  }

  @Override
  public DeviceManagerRepository get() {
    return provideDeviceManagerRepository(studioRepositoryProvider.get(), studioMeshRepositoryProvider.get());
  }

  public static DeviceManagerRepository_Factory create(inject.Provider<StudioStore> studioRepositoryProvider,
      inject.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    return new DeviceManagerRepository_Factory(studioRepositoryProvider, studioMeshRepositoryProvider);
  }

  public static DeviceManagerRepository provideDeviceManagerRepository(StudioStore studioRepository,
      StudioMeshRepository studioMeshRepository) {
    return new DeviceManagerRepository(studioRepository, studioMeshRepository);
  }
}
