package com.dorratec.vega.regulate.colors.ciexy;

import Yb.h_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Puts k_2 into the Hilt view-model map, keyed by its class.
 */
@pc.a_2(topLevelClass = k_2.class)
public final class CiexyViewModelModule {
  @h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class CiexyViewModelBindsModule {
    @Gc.d_2
    @Gc.f_2(k_2.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindFactory(k_2 factory);
  }

  @h_2
  @ac.e_2(cc.b_2.class)
  public static final class CiexyViewModelFlagModule {
    /**
     * Always true, so k_2 is always present in the key set.
     */
    @Gc.d_2
    @Gc.f_2(k_2.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
