/*
 * Members injector for DeviceListFragment: it holds a DeviceReconnect provider, and injectMembers
 * fetches one instance from it and assigns it to the fragment's deviceReconnect field through the
 * static helper.
 */
package com.dorratec.vega.studio.device;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class DeviceListFragmentMembersInjector implements MembersInjector<DeviceListFragment> {
  public final dagger.internal.Provider<DeviceReconnect> deviceReconnectProvider;

  public DeviceListFragmentMembersInjector(dagger.internal.Provider<DeviceReconnect> deviceReconnectProvider) {
    this.deviceReconnectProvider = deviceReconnectProvider;
  }

  public static MembersInjector<DeviceListFragment> create(
      dagger.internal.Provider<DeviceReconnect> deviceReconnectProvider) {
    return new DeviceListFragmentMembersInjector(deviceReconnectProvider);
  }

  @Override
  public void injectMembers(DeviceListFragment instance) {
    // The provider is asked anew on each injection; whether that yields a new object depends on
    // how the provider is scoped.
    injectDeviceReconnect(instance, deviceReconnectProvider.get());
  }

  @InjectedFieldSignature("com.dorratec.vega.studio.device.DeviceListFragment.deviceReconnect")
  public static void injectDeviceReconnect(DeviceListFragment instance,
      DeviceReconnect deviceReconnect) {
    // Writes the field directly, so deviceReconnect must stay non-private and reachable from this
    // package.
    instance.deviceReconnect = deviceReconnect;
  }
}
