/*
 * Fills the deviceReconnect field of ColorMatchingEditGroupFragment with a DeviceReconnect taken
 * from a Dagger provider, either through an injector instance or through the static setter.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.Provider;

import com.dorratec.vega.studio.device.DeviceReconnect;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class EditGroupFragmentMembersInjector implements dagger.MembersInjector<ColorMatchingEditGroupFragment> {
  public final Provider<DeviceReconnect> deviceReconnectProvider;

  public EditGroupFragmentMembersInjector(Provider<DeviceReconnect> deviceReconnectProvider) {
    this.deviceReconnectProvider = deviceReconnectProvider;
  }

  public static dagger.MembersInjector<ColorMatchingEditGroupFragment> create(
      Provider<DeviceReconnect> deviceReconnectProvider) {
    return new EditGroupFragmentMembersInjector(deviceReconnectProvider);
  }

  @Override
  public void injectMembers(ColorMatchingEditGroupFragment instance) {
    // Asks the provider for a value on every injection, so whether fragments share one
    // DeviceReconnect depends on how the provider is bound.
    injectDeviceReconnect(instance, deviceReconnectProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupFragment.deviceReconnect")
  public static void injectDeviceReconnect(ColorMatchingEditGroupFragment instance,
      DeviceReconnect deviceReconnect) {
    // Assigns the field directly, so that field must stay visible from this package for injection
    // to compile.
    instance.deviceReconnect = deviceReconnect;
  }
}
