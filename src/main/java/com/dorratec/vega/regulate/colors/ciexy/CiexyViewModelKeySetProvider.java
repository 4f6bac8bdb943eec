package com.dorratec.vega.regulate.colors.ciexy;

import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@Ec.e_2
@x_2
public final class CiexyViewModelKeySetProvider implements h_2 {
  public CiexyViewModelKeySetProvider() {
  }

  // Used by the instance holder.
  public CiexyViewModelKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return provideBoolean();
  }

  public Boolean provideBoolean() {
    return true;
  }

  /**
   * Always returns the single shared instance.
   */
  public static CiexyViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final CiexyViewModelKeySetProvider INSTANCE = new CiexyViewModelKeySetProvider(0);
  }
}
