package com.dorratec.vega.me.prime;

import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class PrimeBenefitsKeySetProvider implements Ec.h_2 {
  public PrimeBenefitsKeySetProvider() {
  }

  public PrimeBenefitsKeySetProvider(int i) {
  }

  @Override
  public Object get() {
    return provideEnabled();
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  /**
   * Shared instance created lazily through the holder class on first access.
   */
  public static PrimeBenefitsKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PrimeBenefitsKeySetProvider INSTANCE = new PrimeBenefitsKeySetProvider(0);
  }
}
