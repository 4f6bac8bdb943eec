package com.dorratec.vega.upgrade.one;

import ac.e_2;

@rc.e_2
@pc.a_2(
    topLevelClass = DeviceUpgradeFragment.class
)
@e_2(cc.c_2.class)
public interface DeviceUpgradeFragmentInjector  {
  /**
   * Called once per fragment instance from HiltDeviceUpgradeFragment.inject.
   */
  void inject(DeviceUpgradeFragment fragment);
}
