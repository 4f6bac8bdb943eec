/*
 * Fills the deviceReconnect field of ColorMatchingAddDeviceFragment with a DeviceReconnect taken
 * from a Dagger provider, either through an injector instance or through the static setter.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.Provider;

import com.dorratec.vega.studio.device.DeviceReconnect;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AddDeviceFragmentMembersInjector implements dagger.MembersInjector<ColorMatchingAddDeviceFragment> {
  public final Provider<DeviceReconnect> deviceReconnectProvider;

  public AddDeviceFragmentMembersInjector(Provider<DeviceReconnect> deviceReconnectProvider) {
    this.deviceReconnectProvider = deviceReconnectProvider;
  }

  public static dagger.MembersInjector<ColorMatchingAddDeviceFragment> create(
      Provider<DeviceReconnect> deviceReconnectProvider) {
    return new AddDeviceFragmentMembersInjector(deviceReconnectProvider);
  }

  @Override
  public void injectMembers(ColorMatchingAddDeviceFragment instance) {
    // Asks the provider for a value on every injection, so whether fragments share one
    // DeviceReconnect depends on how the provider is bound.
    injectDeviceReconnect(instance, deviceReconnectProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingAddDeviceFragment.deviceReconnect")
  public static void injectDeviceReconnect(ColorMatchingAddDeviceFragment instance,
      DeviceReconnect deviceReconnect) {
    // Assigns the field directly, so that field must stay visible from this package for injection
    // to compile.
    instance.deviceReconnect = deviceReconnect;
  }
}
