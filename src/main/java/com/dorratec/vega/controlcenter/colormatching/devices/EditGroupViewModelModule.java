/*
 * Registers ColorMatchingEditGroupViewModel with Hilt in two steps. One module binds the view
 * model into the view-model map. The other adds its class key to the key set.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ColorMatchingEditGroupViewModel.class
)
public final class EditGroupViewModelModule {

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class EditGroupViewModelBindingModule {
    /**
     * Installed in ViewModelComponent and keyed by the view model class, so Hilt's view-model
     * factory can find and build this type.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ColorMatchingEditGroupViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ColorMatchingEditGroupViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class EditGroupFlagModule {
    /**
     * Installed in ActivityRetainedComponent. The returned boolean only marks the entry, and the
     * class key identifies the view model.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ColorMatchingEditGroupViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }
}
