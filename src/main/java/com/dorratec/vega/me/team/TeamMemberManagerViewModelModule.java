package com.dorratec.vega.me.team;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = TeamMemberManagerViewModel.class
)
public final class TeamMemberManagerViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class TeamMemberManagerBindingModule {
    @Yb.a_2
    @Gc.d_2
    @Gc.f_2(TeamMemberManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TeamMemberManagerViewModel viewModel);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class TeamMemberManagerFlagModule {
    @Yb.i_2
    @Gc.d_2
    @Gc.f_2(TeamMemberManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
