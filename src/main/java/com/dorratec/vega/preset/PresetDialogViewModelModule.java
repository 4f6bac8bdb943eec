/*
 * Registers PresetDialogViewModel with Hilt's view-model support through two nested modules. The
 * ViewModelComponent module binds the class into the map of view-model providers keyed by class.
 * The ActivityRetainedComponent module adds the same class key to the key set with the value true.
 * Hilt's factory, the one the dialog base classes return from getDefaultViewModelProviderFactory,
 * needs both entries to build this view model.
 */
package com.dorratec.vega.preset;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PresetDialogViewModel.class
)
public final class PresetDialogViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PresetDialogViewModelBinding {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PresetDialogViewModel.class)
    public abstract ViewModel bindViewModel(PresetDialogViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PresetDialogViewModelKeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PresetDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
