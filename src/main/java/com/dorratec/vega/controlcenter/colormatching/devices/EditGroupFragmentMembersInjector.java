package com.dorratec.vega.controlcenter.colormatching.devices;

import dagger.internal.Provider;

import com.dorratec.vega.studio.device.DeviceReconnect;

@Ec.e_2
@Ec.w_2
public final class EditGroupFragmentMembersInjector implements Yb.g_2<ColorMatchingEditGroupFragment> {
  public final Provider<DeviceReconnect> deviceReconnectProvider;

  public EditGroupFragmentMembersInjector(Provider<DeviceReconnect> deviceReconnectProvider) {
    this.deviceReconnectProvider = deviceReconnectProvider;
  }

  public static Yb.g_2<ColorMatchingEditGroupFragment> create(
      Provider<DeviceReconnect> deviceReconnectProvider) {
    return new EditGroupFragmentMembersInjector(deviceReconnectProvider);
  }

  @Override
  public void a(ColorMatchingEditGroupFragment instance) {
    // A fresh get() each time a fragment is injected; reuse depends on the provider's scope.
    injectDeviceReconnect(instance, deviceReconnectProvider.get());
  }

  /**
   * The annotation names the target field, which must stay non-private for this direct assignment.
   */
  @Ec.k_2("com.dorratec.vega.controlcenter.colormatching.devices.ColorMatchingEditGroupFragment.deviceReconnect")
  public static void injectDeviceReconnect(ColorMatchingEditGroupFragment instance,
      DeviceReconnect deviceReconnect) {
    // Overwrites any earlier value without checking it.
    instance.deviceReconnect = deviceReconnect;
  }
}
