package com.dorratec.vega.data.studio;

@javax.annotation.processing.Generated("dagger.internal.codegen.ComponentProcessor")
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class DeviceManagerRepository_Factory implements dagger.internal.Factory<DeviceManagerRepository> {
  public final dagger.internal.Provider<StudioStore> studioRepositoryProvider;

  public final dagger.internal.Provider<StudioMeshRepository> studioMeshRepositoryProvider;

  public DeviceManagerRepository_Factory(dagger.internal.Provider<StudioStore> studioRepositoryProvider,
      dagger.internal.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.studioMeshRepositoryProvider = studioMeshRepositoryProvider;
  }

  @Override
  public DeviceManagerRepository get() {
    return provideDeviceManagerRepository(studioRepositoryProvider.get(), studioMeshRepositoryProvider.get());
  }

  public static DeviceManagerRepository_Factory create(dagger.internal.Provider<StudioStore> studioRepositoryProvider,
      dagger.internal.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    return new DeviceManagerRepository_Factory(studioRepositoryProvider, studioMeshRepositoryProvider);
  }

  public static DeviceManagerRepository provideDeviceManagerRepository(StudioStore studioRepository,
      StudioMeshRepository studioMeshRepository) {
    return new DeviceManagerRepository(studioRepository, studioMeshRepository);
  }
}
