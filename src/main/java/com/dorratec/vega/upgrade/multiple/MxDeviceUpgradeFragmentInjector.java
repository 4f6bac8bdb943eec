package com.dorratec.vega.upgrade.multiple;

import ac.e_2;

import cc.c_2;

@e_2(
  c_2.class
)
@pc.a_2(topLevelClass = MxDeviceUpgradeFragment.class)
@rc.e_2
public interface MxDeviceUpgradeFragmentInjector {
  /**
   * Fills the fragment's injected members; the Hilt base class calls this once per instance.
   */
  void inject(MxDeviceUpgradeFragment fragment);
}
