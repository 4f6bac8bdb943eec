/*
 * Dagger factory that builds the device-discovery repository under the Demo qualifier. Each get()
 * takes one real and one demo LinkClient from its providers and passes both to
 * StudioModule.provideDeviceDiscoverRepository. The factory keeps no instance of its own.
 */
package com.dorratec.vega.data.studio;

import com.dorratec.sdk.device.LinkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.dorratec.vega.di.Demo")
@ScopeMetadata("javax.inject.Singleton")
public final class StudioClientFactory implements Factory<DeviceDiscoverRepository> {
    public final StudioModule module;
    public final Provider<LinkClient> realClientProvider;
    public final Provider<LinkClient> demoClientProvider;

    public StudioClientFactory(StudioModule module, Provider<LinkClient> realClientProvider, Provider<LinkClient> demoClientProvider) {
        this.module = module;
        this.realClientProvider = realClientProvider;
        this.demoClientProvider = demoClientProvider;
    }

    @Override
    public DeviceDiscoverRepository get() {
        // Both providers are resolved before the module method runs, so a failure in either
        // provider stops the call before any repository is built.
        return proxyProvide(module, realClientProvider.get(), demoClientProvider.get());
    }

    public static StudioClientFactory create(StudioModule module, Provider<LinkClient> realClientProvider, Provider<LinkClient> demoClientProvider) {
        return new StudioClientFactory(module, realClientProvider, demoClientProvider);
    }

    /**
     * Static, so generated component code can reach the module method without holding a factory
     * instance.
     */
    public static DeviceDiscoverRepository proxyProvide(StudioModule module, LinkClient realClient, LinkClient demoClient) {
        return module.provideDeviceDiscoverRepository(realClient, demoClient);
    }
}
