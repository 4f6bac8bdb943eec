package com.dorratec.vega.studio.device;

import cc.c_2;

@ac.e_2(c_2.class)
@pc.a_2(
    topLevelClass = AddDeviceProgressDialogFragment.class
)
@rc.e_2
public interface AddDeviceProgressDialogFragmentComponent {
  /**
   * Installed in c_2; fills the dialog fragment's injected fields.
   */
  void injectAddDeviceProgressDialogFragment(
      AddDeviceProgressDialogFragment addDeviceProgressDialogFragment);
}
