package com.dorratec.vega.regulate.colors.hsi;

import Gc.d_2;
import Gc.f_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Puts HsiViewModel into the Hilt view-model map, keyed by its class.
 */
@pc.a_2(topLevelClass = HsiViewModel.class)
public final class HsiViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class HsiViewModelBindsModule {
    @d_2
    @f_2(HsiViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindFactory(HsiViewModel factory);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class HsiViewModelFlagModule {
    /**
     * Always true, so HsiViewModel always appears in the key set.
     */
    @d_2
    @f_2(HsiViewModel.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
