/*
 * A Dagger factory whose every accessor returns true, the marker value for Hilt's view-model key
 * set, with one shared instance reachable through getInstance.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class AddDeviceKeySetProvider implements dagger.internal.Factory<Boolean> {
  public AddDeviceKeySetProvider() {
  }

  public static AddDeviceKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getEnabledFlag() {
    return true;
  }

  @Override
  public Boolean get() {
    return true;
  }

  public AddDeviceKeySetProvider(int unused) {
  }

  public static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM creates this instance on the first getInstance call, with
     * class-initialization locking and no explicit synchronization.
     */
    public static final AddDeviceKeySetProvider INSTANCE = new AddDeviceKeySetProvider();
  }
}
