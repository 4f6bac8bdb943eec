package com.dorratec.vega.regulate.colors.rgb;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = RgbViewModel.class
)
public final class RgbViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class RgbViewModelBindingModule {
    @Gc.d_2
    @Gc.f_2(RgbViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RgbViewModel vm);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class RgbViewModelFeatureModule {
    @Gc.d_2
    @Gc.f_2(RgbViewModel.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
