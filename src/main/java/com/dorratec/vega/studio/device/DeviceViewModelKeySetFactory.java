package com.dorratec.vega.studio.device;

@Ec.e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
public final class DeviceViewModelKeySetFactory implements Ec.h_2 {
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

  /**
   * Returns the shared singleton, created lazily by the holder.
   */
  public static DeviceViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, the same value that getValue returns boxed.
   */
  public static boolean newInstance() {
    return true;
  }

  public static final class InstanceHolder {
    public static final DeviceViewModelKeySetFactory INSTANCE = new DeviceViewModelKeySetFactory(0);
  }
}
