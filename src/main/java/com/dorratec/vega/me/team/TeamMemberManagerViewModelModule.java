/*
 * Registers TeamMemberManagerViewModel with Hilt in two maps, each keyed lazily by its class. The
 * binding module puts the instance into the HiltViewModelMap inside the view model component. The
 * flag module contributes a true entry to the key set inside the activity-retained component.
 */
package com.dorratec.vega.me.team;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TeamMemberManagerViewModel.class
)
public final class TeamMemberManagerViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TeamMemberManagerBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(TeamMemberManagerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TeamMemberManagerViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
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
