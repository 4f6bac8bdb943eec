package com.dorratec.vega.me.team;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = E0_2.class
)
public final class TeamViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class TeamViewModelBindingModule {
    @Yb.a_2
    @Gc.d_2
    @Gc.f_2(E0_2.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(E0_2 viewModel);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class TeamViewModelFlagModule {
    @Yb.i_2
    @Gc.d_2
    @Gc.f_2(E0_2.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
