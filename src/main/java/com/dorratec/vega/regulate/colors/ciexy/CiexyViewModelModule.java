package com.dorratec.vega.regulate.colors.ciexy;

import dagger.Module;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Puts CiexyViewModel into the Hilt view-model map, keyed by its class.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CiexyViewModel.class)
public final class CiexyViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class CiexyViewModelBindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(CiexyViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindFactory(CiexyViewModel factory);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class CiexyViewModelFlagModule {
    /**
     * Always true, so CiexyViewModel is always present in the key set.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(CiexyViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
