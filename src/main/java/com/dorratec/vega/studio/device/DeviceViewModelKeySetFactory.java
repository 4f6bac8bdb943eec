/*
 * Factory under the HiltViewModelMap.KeySet qualifier where every accessor yields true: get boxes
 * newInstance's primitive true, getValue returns Boolean.TRUE, and create returns the single
 * instance that the holder class builds when it is first used.
 */
package com.dorratec.vega.studio.device;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class DeviceViewModelKeySetFactory implements dagger.internal.Factory {
  public DeviceViewModelKeySetFactory() {
  }

  public DeviceViewModelKeySetFactory(int i) {
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static DeviceViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return true;
  }

  public static final class InstanceHolder {
    public static final DeviceViewModelKeySetFactory INSTANCE = new DeviceViewModelKeySetFactory(0);
  }
}
