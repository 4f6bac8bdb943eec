package com.dorratec.vega.regulate.dyndim;

import Gc.d_2;

import Yb.h_2;
import Yb.i_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = DynDimViewModel.class
)
public final class DynDimViewModelModule {
  @h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class DynDimViewModelBindingModule {
    @d_2
    @Gc.f_2(DynDimViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DynDimViewModel vm);
  }

  @h_2
  @ac.e_2(cc.b_2.class)
  public static final class DynDimViewModelFeatureModule {
    @d_2
    @Gc.f_2(DynDimViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
