package com.dorratec.vega.studio;

import Ec.e_2;

import Yb.g_2;

import com.dorratec.vega.studio.device.DeviceReconnect;

@e_2
@Ec.w_2
public final class StudioDetailFragment_MembersInjector implements g_2<StudioDetailFragment> {
    public final Ec.t_2<DeviceReconnect> deviceReconnectProvider;

    public StudioDetailFragment_MembersInjector(Ec.t_2<DeviceReconnect> deviceReconnectProvider) {
        this.deviceReconnectProvider = deviceReconnectProvider;
    }

    public static g_2<StudioDetailFragment> create(Ec.t_2<DeviceReconnect> deviceReconnectProvider) {
        return new StudioDetailFragment_MembersInjector(deviceReconnectProvider);
    }

    /**
     * Static entry that writes the field directly; it is used by a() and by callers that already
     * hold a value.
     */
    @Ec.k_2("com.dorratec.vega.studio.StudioDetailFragment.deviceReconnect")
    public static void injectDeviceReconnect(StudioDetailFragment instance,
            DeviceReconnect deviceReconnect) {
        instance.deviceReconnect = deviceReconnect;
    }

    @Override
    public void a(StudioDetailFragment instance) {
        // A new provider value is fetched on every injection; nothing is cached here.
        injectDeviceReconnect(instance, deviceReconnectProvider.get());
    }
}
