package com.dorratec.vega.me;

import Gc.d_2;
import Gc.f_2;

import Yb.i_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = MeViewModel.class
)
public final class MeViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class ViewModelBindingModule {
    @d_2
    @f_2(MeViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MeViewModel vm);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class ViewModelFlagModule {
    @d_2
    @f_2(MeViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
