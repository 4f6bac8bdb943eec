package com.dorratec.vega.studio.device;

@Ec.e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
public final class DeviceKeySetFactory implements Ec.h_2 {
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

  /**
   * Always hands back the one shared instance from the holder, built once when the holder class
   * first loads.
   */
  public static DeviceKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true; get() returns this value boxed.
   */
  public static boolean newInstance() {
    return true;
  }

  public static final class InstanceHolder {
    public static final DeviceKeySetFactory INSTANCE = new DeviceKeySetFactory(0);
  }
}
