package com.dorratec.vega.data.studio;

import com.dorratec.sdk.device.LinkClient;

@javax.annotation.processing.Generated("dagger.internal.codegen.ComponentProcessor")
@dagger.internal.QualifierMetadata("com.dorratec.vega.di.Demo")
@dagger.internal.ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvideDeviceRepositoryFactory implements dagger.internal.Factory<DeviceRepository> {
  public final StudioModule module;

  public final dagger.internal.Provider<LinkClient> realClientProvider;

  public final dagger.internal.Provider<LinkClient> demoClientProvider;

  public StudioModule_ProvideDeviceRepositoryFactory(StudioModule module,
      dagger.internal.Provider<LinkClient> realClientProvider, dagger.internal.Provider<LinkClient> demoClientProvider) {
    this.module = module;
    this.realClientProvider = realClientProvider;
    this.demoClientProvider = demoClientProvider;
  }

  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, realClientProvider.get(), demoClientProvider.get());
  }

  public static StudioModule_ProvideDeviceRepositoryFactory create(StudioModule module,
      dagger.internal.Provider<LinkClient> realClientProvider, dagger.internal.Provider<LinkClient> demoClientProvider) {
    return new StudioModule_ProvideDeviceRepositoryFactory(module, realClientProvider, demoClientProvider);
  }

  public static DeviceRepository provideDeviceRepository(StudioModule instance, LinkClient realClient,
      LinkClient demoClient) {
    return instance.provideDeviceRepository(realClient, demoClient);
  }
}
