/*
 * Registers RgbViewModel with Hilt in two modules, both keyed by RgbViewModel.class through
 * LazyClassKey. One binds the view model into the HiltViewModelMap inside ViewModelComponent, and
 * the other adds an entry to the HiltViewModelMap.KeySet inside ActivityRetainedComponent.
 */
package com.dorratec.vega.regulate.colors.rgb;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RgbViewModel.class
)
public final class RgbViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RgbViewModelBindingModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RgbViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RgbViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RgbViewModelFeatureModule {
    /**
     * The key-set entry's value is the constant true.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RgbViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
