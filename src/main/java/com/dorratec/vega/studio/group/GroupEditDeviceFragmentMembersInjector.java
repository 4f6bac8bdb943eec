/*
 * Fills the deviceReconnect field of a GroupEditDeviceFragment from a DeviceReconnect provider.
 * injectMembers pulls one value and hands it to the static setter, which other generated code can
 * also call directly.
 */
package com.dorratec.vega.studio.group;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.dorratec.vega.studio.device.DeviceReconnect;

@QualifierMetadata
@DaggerGenerated
public final class GroupEditDeviceFragmentMembersInjector implements MembersInjector<GroupEditDeviceFragment> {
  public final Provider<DeviceReconnect> deviceReconnectProvider;

  public GroupEditDeviceFragmentMembersInjector(Provider<DeviceReconnect> deviceReconnectProvider) {
    this.deviceReconnectProvider = deviceReconnectProvider;
  }

  public static MembersInjector<GroupEditDeviceFragment> create(
      Provider<DeviceReconnect> deviceReconnectProvider) {
    return new GroupEditDeviceFragmentMembersInjector(deviceReconnectProvider);
  }

  @Override
  public void injectMembers(GroupEditDeviceFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one
    // DeviceReconnect depends on how that provider is scoped.
    injectDeviceReconnect(instance, deviceReconnectProvider.get());
  }

  @InjectedFieldSignature("com.dorratec.vega.studio.group.GroupEditDeviceFragment.deviceReconnect")
  public static void injectDeviceReconnect(GroupEditDeviceFragment instance,
      DeviceReconnect deviceReconnect) {
    // This is a plain field assignment, so the field cannot be private, and any earlier value is
    // overwritten.
    instance.deviceReconnect = deviceReconnect;
  }
}
