package com.dorratec.vega.studio.device;

import cc.c_2;

@ac.e_2(c_2.class)
@pc.a_2(
    topLevelClass = DeviceListFragment.class
)
@rc.e_2
public interface DeviceListFragmentComponent {
  /**
   * Writes the fragment's injected fields, such as deviceReconnect.
   */
  void injectDeviceListFragment(DeviceListFragment deviceListFragment);
}
