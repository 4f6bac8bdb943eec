package com.dorratec.vega.studio.device;

import cc.c_2;

@ac.e_2(c_2.class)
@pc.a_2(
    topLevelClass = AddDeviceFragment.class
)
@rc.e_2
public interface AddDeviceFragmentComponent {
  /**
   * Installs into component c_2 for AddDeviceFragment.
   */
  void injectAddDeviceFragment(AddDeviceFragment addDeviceFragment);
}
