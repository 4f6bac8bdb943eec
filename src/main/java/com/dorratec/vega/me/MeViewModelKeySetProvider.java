package com.dorratec.vega.me;

import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class MeViewModelKeySetProvider implements Ec.h_2 {
  /**
   * Holder class defers creating the shared instance until getInstance first runs.
   */
  public static final class KeySetInstanceHolder {
    public static final MeViewModelKeySetProvider INSTANCE = new MeViewModelKeySetProvider();
  }

  public MeViewModelKeySetProvider() {
  }

  public static boolean isKeySetEnabled() {
    return true;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static MeViewModelKeySetProvider getInstance() {
    return KeySetInstanceHolder.INSTANCE;
  }
}
