package com.dorratec.vega.upgrade.multiple;

import ac.e_2;

import cc.c_2;

@e_2(
  c_2.class
)
@pc.a_2(topLevelClass = MxDeviceUpgradeResultDialog.class)
@rc.e_2
public interface MxDeviceUpgradeResultDialogInjector {
  /**
   * Member injection for the result dialog; it is called once, guarded by the injected flag.
   */
  void inject(MxDeviceUpgradeResultDialog dialog);
}
