package com.dorratec.vega;

import androidx.lifecycle.ViewModel;

/**
 * Registers MainViewModel in the view model map and marks it as injectable by key.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class ViewModelBindingModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Adds MainViewModel to the map consumed at the ViewModelComponent level, keyed by its class.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(MainViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindLifecycleOwner(MainViewModel key);
  }

  /**
   * Supplies the matching key entry at the ActivityRetainedComponent level. Without it the binding above cannot be
   * reached by key.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LifecycleFlagModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(MainViewModel.class)
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      // The value is constant; only the key's presence matters.
      return true;
    }
  }
}
