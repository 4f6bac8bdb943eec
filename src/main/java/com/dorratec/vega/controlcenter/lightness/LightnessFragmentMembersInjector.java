/*
 * Injects the lightness fragment's deviceReconnect field from a provider. injectDeviceReconnect
 * writes the field directly, which means the field cannot be private and must be reachable from
 * this package. injectMembers gets a value from the provider on each call and passes it to that
 * setter.
 */
package com.dorratec.vega.controlcenter.lightness;

import com.dorratec.vega.studio.device.DeviceReconnect;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LightnessFragmentMembersInjector implements MembersInjector<LightnessFragment> {
    public final Provider<DeviceReconnect> deviceReconnectProvider;

    public LightnessFragmentMembersInjector(final Provider<DeviceReconnect> deviceReconnectProvider) {
        super();
        this.deviceReconnectProvider = deviceReconnectProvider;
    }

    public static MembersInjector<LightnessFragment> create(final Provider<DeviceReconnect> deviceReconnectProvider) {
        return new LightnessFragmentMembersInjector(deviceReconnectProvider);
    }

    @InjectedFieldSignature("com.dorratec.vega.controlcenter.lightness.LightnessFragment.deviceReconnect")
    public static void injectDeviceReconnect(final LightnessFragment lightnessFragment, final DeviceReconnect deviceReconnect) {
        lightnessFragment.deviceReconnect = deviceReconnect;
    }

    @Override
    public void injectMembers(final LightnessFragment lightnessFragment) {
        // The provider is asked again on every call, so whether instances are shared depends on
        // how DeviceReconnect is scoped.
        injectDeviceReconnect(lightnessFragment, this.deviceReconnectProvider.get());
    }
}
