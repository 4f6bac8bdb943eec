package com.dorratec.vega.me.prime;

import Ec.w_2;
import Ec.x_2;

@Ec.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class PrimeCloudKeySetProvider implements Ec.h_2 {
  public PrimeCloudKeySetProvider() {
  }

  public PrimeCloudKeySetProvider(int i) {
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
  public static PrimeCloudKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final PrimeCloudKeySetProvider INSTANCE = new PrimeCloudKeySetProvider(0);
  }
}
