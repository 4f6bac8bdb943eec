package com.dorratec.vega.upgrade.tip;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import androidx.lifecycle.SavedStateHandle;

@Ec.e_2
@w_2
@x_2
public final class DeviceUpgradeTipViewModel_Factory implements h_2<e> {
  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public DeviceUpgradeTipViewModel_Factory(t_2<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public e get() {
    // A new e is built on each call from the current SavedStateHandle.
    return newInstance(savedStateHandleProvider.get());
  }

  public static DeviceUpgradeTipViewModel_Factory create(
      t_2<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceUpgradeTipViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Keep the parameters in step with the e constructor.
   */
  public static e newInstance(SavedStateHandle savedStateHandle) {
    return new e(savedStateHandle);
  }
}
