/*
 * Dagger members injector that assigns StudioDetailFragment.deviceReconnect. injectMembers asks
 * the provider for a DeviceReconnect on every call and hands it to the static
 * injectDeviceReconnect, which writes the field directly, so that field must stay accessible from
 * this package.
 */
package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import com.dorratec.vega.studio.device.DeviceReconnect;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class StudioDetailFragment_MembersInjector implements MembersInjector<StudioDetailFragment> {
    public final dagger.internal.Provider<DeviceReconnect> deviceReconnectProvider;

    public StudioDetailFragment_MembersInjector(dagger.internal.Provider<DeviceReconnect> deviceReconnectProvider) {
        this.deviceReconnectProvider = deviceReconnectProvider;
    }

    public static MembersInjector<StudioDetailFragment> create(dagger.internal.Provider<DeviceReconnect> deviceReconnectProvider) {
        return new StudioDetailFragment_MembersInjector(deviceReconnectProvider);
    }

    @dagger.internal.InjectedFieldSignature("com.dorratec.vega.studio.StudioDetailFragment.deviceReconnect")
    public static void injectDeviceReconnect(StudioDetailFragment instance,
            DeviceReconnect deviceReconnect) {
        instance.deviceReconnect = deviceReconnect;
    }

    @Override
    public void injectMembers(StudioDetailFragment instance) {
        // Calling this again replaces the field with whatever the provider returns next; no check
        // skips a field that is already set.
        injectDeviceReconnect(instance, deviceReconnectProvider.get());
    }
}
