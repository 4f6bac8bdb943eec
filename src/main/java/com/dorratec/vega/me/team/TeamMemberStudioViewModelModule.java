/*
 * Registers TeamMemberStudioViewModel with Hilt's view-model lookup through two nested Dagger
 * modules, both keyed by the view model's class.
 */
package com.dorratec.vega.me.team;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TeamMemberStudioViewModel.class
)
public final class TeamMemberStudioViewModelModule {
  /**
   * Installed in ViewModelComponent, this binds the concrete view model into the HiltViewModelMap
   * multibinding, so the view model can be created by its class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(TeamMemberStudioViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(TeamMemberStudioViewModel viewModel);
  }

  /**
   * Installed in ActivityRetainedComponent, this adds the same class key to the KeySet map. The
   * value is always true, so only the presence of the key matters.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    @IntoMap
    @LazyClassKey(TeamMemberStudioViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
