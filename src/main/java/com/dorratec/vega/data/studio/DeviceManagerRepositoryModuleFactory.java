package com.dorratec.vega.data.studio;

@javax.annotation.processing.Generated("dagger.internal.codegen.ComponentProcessor")
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class DeviceManagerRepositoryModuleFactory implements dagger.internal.Factory<DeviceManagerRepository> {
  public final StudioModule module;

  public final dagger.internal.Provider<StudioStore> studioRepositoryProvider;

  public final dagger.internal.Provider<StudioMeshRepository> studioMeshRepositoryProvider;

  public DeviceManagerRepositoryModuleFactory(StudioModule module,
      dagger.internal.Provider<StudioStore> studioRepositoryProvider,
      dagger.internal.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    this.module = module;
    this.studioRepositoryProvider = studioRepositoryProvider;
    this.studioMeshRepositoryProvider = studioMeshRepositoryProvider;
  }

  @Override
  public DeviceManagerRepository get() {
    return provideDeviceManagerRepository(module, studioRepositoryProvider.get(), studioMeshRepositoryProvider.get());
  }

  public static DeviceManagerRepositoryModuleFactory create(StudioModule module,
      dagger.internal.Provider<StudioStore> studioRepositoryProvider,
      dagger.internal.Provider<StudioMeshRepository> studioMeshRepositoryProvider) {
    return new DeviceManagerRepositoryModuleFactory(module, studioRepositoryProvider, studioMeshRepositoryProvider);
  }

  public static DeviceManagerRepository provideDeviceManagerRepository(StudioModule instance,
      StudioStore studioRepository, StudioMeshRepository studioMeshRepository) {
    return instance.provideDeviceManagerRepository(studioRepository, studioMeshRepository);
  }
}
