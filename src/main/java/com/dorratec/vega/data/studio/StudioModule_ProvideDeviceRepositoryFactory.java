package com.dorratec.vega.data.studio;

import com.dorratec.sdk.device.LinkClient;

@inject.Generated
@inject.QualifierMetadata("com.dorratec.vega.di.Demo")
@inject.ScopeMetadata("javax.inject.Singleton")
public final class StudioModule_ProvideDeviceRepositoryFactory implements inject.Factory<DeviceRepository> {
  public final StudioModule module;

  public final inject.Provider<LinkClient> realClientProvider;

  public final inject.Provider<LinkClient> demoClientProvider;

  public StudioModule_ProvideDeviceRepositoryFactory(StudioModule module,
      inject.Provider<LinkClient> realClientProvider, inject.Provider<LinkClient> demoClientProvider) {
    this.module = module;
    this.realClientProvider = realClientProvider;
    this.demoClientProvider = demoClientProvider;
  }

  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, realClientProvider.get(), demoClientProvider.get());
  }

  public static StudioModule_ProvideDeviceRepositoryFactory create(StudioModule module,
      inject.Provider<LinkClient> realClientProvider, inject.Provider<LinkClient> demoClientProvider) {
    return new StudioModule_ProvideDeviceRepositoryFactory(module, realClientProvider, demoClientProvider);
  }

  public static DeviceRepository provideDeviceRepository(StudioModule instance, LinkClient realClient,
      LinkClient demoClient) {
    return instance.provideDeviceRepository(realClient, demoClient);
  }
}
