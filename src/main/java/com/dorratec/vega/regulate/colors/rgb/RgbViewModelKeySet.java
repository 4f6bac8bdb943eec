package com.dorratec.vega.regulate.colors.rgb;

import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class RgbViewModelKeySet implements Ec.h_2 {
  public RgbViewModelKeySet() {
  }

  public RgbViewModelKeySet(int unused) {
  }

  /**
   * Holder idiom gives a lazily created, thread-safe single instance.
   */
  public static RgbViewModelKeySet getInstance() {
    return Holder.INSTANCE;
  }

  public Boolean provide() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class Holder {
    public static final RgbViewModelKeySet INSTANCE = new RgbViewModelKeySet(0);
  }
}
