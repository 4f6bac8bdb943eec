package com.dorratec.vega.upgrade.tip;

import cc.c_2;

@rc.e_2
@pc.a_2(
    topLevelClass = DeviceUpgradeTipDialog.class
)
@ac.e_2(c_2.class)
public interface DeviceUpgradeTipDialogInjector  {
  /**
   * Called once per dialog instance from Hilt_DeviceUpgradeTipDialog.inject.
   */
  void inject(DeviceUpgradeTipDialog dialog);
}
