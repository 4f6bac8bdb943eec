package com.dorratec.vega.data.studio;

@javax.annotation.processing.Generated("dagger.internal.codegen.ComponentProcessor")
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvideStudioMeshRepositoryFactory implements dagger.internal.Factory<StudioMeshRepository> {
  public final StudioModule module;

  public final dagger.internal.Provider<DeviceDiscoverRepository> deviceDiscoverRepositoryProvider;

  public final dagger.internal.Provider<DeviceRepository> deviceRepositoryProvider;

  public final dagger.internal.Provider<StudioStore> studioRepositoryProvider;

  public StudioModule_ProvideStudioMeshRepositoryFactory(StudioModule module,
      dagger.internal.Provider<DeviceDiscoverRepository> deviceDiscoverRepositoryProvider,
      dagger.internal.Provider<DeviceRepository> deviceRepositoryProvider,
      dagger.internal.Provider<StudioStore> studioRepositoryProvider) {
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
      dagger.internal.Provider<DeviceDiscoverRepository> deviceDiscoverRepositoryProvider,
      dagger.internal.Provider<DeviceRepository> deviceRepositoryProvider,
      dagger.internal.Provider<StudioStore> studioRepositoryProvider) {
    return new StudioModule_ProvideStudioMeshRepositoryFactory(module, deviceDiscoverRepositoryProvider, deviceRepositoryProvider, studioRepositoryProvider);
  }

  public static StudioMeshRepository provideStudioMeshRepository(StudioModule instance,
      DeviceDiscoverRepository deviceDiscoverRepository, DeviceRepository deviceRepository,
      StudioStore studioRepository) {
    return instance.provideStudioMeshRepository(deviceDiscoverRepository, deviceRepository, studioRepository);
  }
}
