package com.dorratec.vega.studio.device;

import Ec.k_2;

import Yb.g_2;

@Ec.e_2
@Ec.w_2
public final class DeviceListFragmentMembersInjector implements g_2<DeviceListFragment> {
  public final Ec.t_2<DeviceReconnect> deviceReconnectProvider;

  public DeviceListFragmentMembersInjector(Ec.t_2<DeviceReconnect> deviceReconnectProvider) {
    this.deviceReconnectProvider = deviceReconnectProvider;
  }

  public static g_2<DeviceListFragment> create(
      Ec.t_2<DeviceReconnect> deviceReconnectProvider) {
    return new DeviceListFragmentMembersInjector(deviceReconnectProvider);
  }

  /**
   * Asks the provider for a value on every call, so whether the instance is shared depends on the
   * provider's scope.
   */
  @Override
  public void a(DeviceListFragment instance) {
    injectDeviceReconnect(instance, deviceReconnectProvider.get());
  }

  @k_2("com.dorratec.vega.studio.device.DeviceListFragment.deviceReconnect")
  public static void injectDeviceReconnect(DeviceListFragment instance,
      DeviceReconnect deviceReconnect) {
    // Writes the field directly, so it must not be private.
    instance.deviceReconnect = deviceReconnect;
  }
}
