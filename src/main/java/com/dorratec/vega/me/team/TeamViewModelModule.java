/*
 * Registers TeamViewModel with Hilt in two maps, each keyed lazily by its class. The binding
 * module adds the instance to the HiltViewModelMap within the view model component. The flag
 * module adds a true entry to the key set within the activity-retained component.
 */
package com.dorratec.vega.me.team;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TeamViewModel.class
)
public final class TeamViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TeamViewModelBindingModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(TeamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(TeamViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TeamViewModelFlagModule {
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(TeamViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
