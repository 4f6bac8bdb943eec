/*
 * Registers MeViewModel with Hilt through two modules. ViewModelBindingModule binds it into the
 * view-model map of the ViewModel component, keyed by its class. ViewModelFlagModule puts true
 * under the same class key in the key-set map of the activity-retained component, which marks the
 * class as a Hilt view model.
 */
package com.dorratec.vega.me;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MeViewModel.class
)
public final class MeViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(MeViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MeViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    @IntoMap
    @LazyClassKey(MeViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
