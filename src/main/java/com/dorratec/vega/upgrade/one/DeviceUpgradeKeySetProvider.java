package com.dorratec.vega.upgrade.one;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

@e_2
@w_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@x_2
public final class DeviceUpgradeKeySetProvider implements h_2 {
  /**
   * Holder idiom: the single instance is created on first use of getInstance, without locking.
   */
  public static final class DeviceUpgradeKeySetHolder {
    public static final DeviceUpgradeKeySetProvider instance = new DeviceUpgradeKeySetProvider(0);
  }

  public DeviceUpgradeKeySetProvider() {
  }

  public DeviceUpgradeKeySetProvider(int i) {
  }

  public static DeviceUpgradeKeySetProvider getInstance() {
    return DeviceUpgradeKeySetHolder.instance;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getEnabled() {
    return isEnabled();
  }

  @Override
  public Object get() {
    // Always returns TRUE.
    return getEnabled();
  }
}
