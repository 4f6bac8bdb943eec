package com.dorratec.vega.controlcenter.colormatching.devices;

@Ec.e_2
@Ec.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.x_2
public final class AddDeviceKeySetProvider implements Ec.h_2<Boolean> {
  public AddDeviceKeySetProvider() {
  }

  public static AddDeviceKeySetProvider getInstance() {
    // Holder idiom: the single instance is created lazily on first call, with class loading giving
    // thread safety.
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

  /**
   * The int argument is ignored; it builds the same stateless object.
   */
  public AddDeviceKeySetProvider(int unused) {
  }

  public static final class InstanceHolder {
    public static final AddDeviceKeySetProvider INSTANCE = new AddDeviceKeySetProvider();
  }
}
