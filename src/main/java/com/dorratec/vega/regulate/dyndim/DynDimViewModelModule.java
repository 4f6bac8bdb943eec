/*
 * Registers DynDimViewModel with Hilt through two modules keyed by DynDimViewModel.class via
 * LazyClassKey. The binding module puts the view model into HiltViewModelMap within
 * ViewModelComponent, and the feature module adds an entry to HiltViewModelMap.KeySet within
 * ActivityRetainedComponent.
 */
package com.dorratec.vega.regulate.dyndim;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DynDimViewModel.class
)
public final class DynDimViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DynDimViewModelBindingModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(DynDimViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DynDimViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DynDimViewModelFeatureModule {
    /**
     * The key-set entry's value is the constant true.
     */
    @IntoMap
    @dagger.multibindings.LazyClassKey(DynDimViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
