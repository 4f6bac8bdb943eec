/*
 * Dagger members injector that sets RegulateFragment's deviceReconnect field from a provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectDeviceReconnect. That method writes the field directly from another class, so the field
 * must not be private.
 */
package com.dorratec.vega.regulate.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import com.dorratec.vega.studio.device.DeviceReconnect;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RegulateFragmentMembersInjector implements MembersInjector<RegulateFragment> {
    public final Provider<DeviceReconnect> deviceReconnectProvider;

    public RegulateFragmentMembersInjector(Provider<DeviceReconnect> deviceReconnectProvider) {
        this.deviceReconnectProvider = deviceReconnectProvider;
    }

    public static MembersInjector<RegulateFragment> create(
            Provider<DeviceReconnect> deviceReconnectProvider) {
        return new RegulateFragmentMembersInjector(deviceReconnectProvider);
    }

    @Override
    public void injectMembers(RegulateFragment instance) {
        // get() is called once per injection; whether it returns a shared instance depends on the
        // provider's binding, not on this class.
        injectDeviceReconnect(instance, deviceReconnectProvider.get());
    }

    @InjectedFieldSignature("com.dorratec.vega.regulate.main.RegulateFragment.deviceReconnect")
    public static void injectDeviceReconnect(RegulateFragment instance,
                                             DeviceReconnect deviceReconnect) {
        instance.deviceReconnect = deviceReconnect;
    }
}
