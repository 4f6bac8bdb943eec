/*
 * Factory under the HiltViewModelMap.KeySet qualifier whose accessors all yield true: get boxes
 * newInstance's true, getValue returns Boolean.TRUE, and create returns one shared instance made
 * when the holder class is first used.
 */
package com.dorratec.vega.studio.device;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class DeviceKeySetFactory implements dagger.internal.Factory {
  public DeviceKeySetFactory() {
  }

  public DeviceKeySetFactory(int i) {
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static DeviceKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return true;
  }

  public static final class InstanceHolder {
    public static final DeviceKeySetFactory INSTANCE = new DeviceKeySetFactory(0);
  }
}
