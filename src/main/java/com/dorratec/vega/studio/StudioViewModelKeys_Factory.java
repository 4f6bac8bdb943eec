package com.dorratec.vega.studio;

import Ec.e_2;

@e_2
@Ec.x_2
@Ec.w_2(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class StudioViewModelKeys_Factory implements Ec.h_2 {
  public StudioViewModelKeys_Factory() {
  }

  @Override
  public Object get() {
    return true;
  }

  public Boolean provide() {
    return Boolean.TRUE;
  }

  /**
   * Shared single instance from the holder class.
   */
  public static StudioViewModelKeys_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return true;
  }

  public StudioViewModelKeys_Factory(int i) {
  }

  public static final class InstanceHolder {
    public static final StudioViewModelKeys_Factory INSTANCE = new StudioViewModelKeys_Factory(0);
  }
}
