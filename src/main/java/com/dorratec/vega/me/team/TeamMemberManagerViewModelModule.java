package com.dorratec.vega.me.team;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TeamMemberManagerViewModel.class
)
public final class TeamMemberManagerViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(cc.f_2.class)
  public abstract static class TeamMemberManagerBindingModule {
    @Yb.a_2
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(TeamMemberManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TeamMemberManagerViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(cc.b_2.class)
  public static final class TeamMemberManagerFlagModule {
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(TeamMemberManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
