/*
 * Registers PresetOptionDialogUiViewModel with Hilt's view-model support. The ViewModelComponent
 * module binds the class into the class-keyed map of view-model providers. The
 * ActivityRetainedComponent module adds the same key to the key set with the value true. The Hilt
 * factory used by Hilt_PresetOptionDialog.getDefaultViewModelProviderFactory needs both entries to
 * build the class rather than pass it on to the default factory.
 */
package com.dorratec.vega.preset.all;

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
    topLevelClass = PresetOptionDialogUiViewModel.class
)
public final class PresetOptionViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PresetOptionViewModelBinding {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PresetOptionDialogUiViewModel.class)
    public abstract ViewModel bindViewModel(PresetOptionDialogUiViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PresetOptionViewModelKeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PresetOptionDialogUiViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
