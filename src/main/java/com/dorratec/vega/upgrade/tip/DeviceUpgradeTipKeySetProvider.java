package com.dorratec.vega.upgrade.tip;

import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@x_2
public final class DeviceUpgradeTipKeySetProvider implements Ec.h_2 {
  /**
   * Holder idiom: the instance is created lazily on first use of getInstance.
   */
  public static final class DeviceUpgradeTipKeySetHolder {
    public static final DeviceUpgradeTipKeySetProvider instance = new DeviceUpgradeTipKeySetProvider(0);
  }

  public DeviceUpgradeTipKeySetProvider() {
  }

  public DeviceUpgradeTipKeySetProvider(int i) {
  }

  public static DeviceUpgradeTipKeySetProvider getInstance() {
    return DeviceUpgradeTipKeySetHolder.instance;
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
