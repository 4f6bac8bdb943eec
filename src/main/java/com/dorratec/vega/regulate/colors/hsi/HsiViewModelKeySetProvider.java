package com.dorratec.vega.regulate.colors.hsi;

import Ec.e_2;
import Ec.w_2;
import Ec.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class HsiViewModelKeySetProvider implements Ec.h_2 {
  public HsiViewModelKeySetProvider() {
  }

  // Used by the instance holder.
  public HsiViewModelKeySetProvider(int i) {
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
  public static HsiViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final HsiViewModelKeySetProvider INSTANCE = new HsiViewModelKeySetProvider(0);
  }
}
