/*
 * Registers CurPresetViewModel with Hilt in two steps. The abstract module, installed in the
 * ViewModelComponent, binds the class into the class-keyed map of view-model providers. The
 * ActivityRetainedComponent module puts the same key into the key set with the value true, which
 * is how Hilt's view-model factory tells that it, and not the default factory, should build this
 * class.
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
    topLevelClass = CurPresetViewModel.class
)
public final class PresetViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PresetViewModelBinding {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CurPresetViewModel.class)
    public abstract ViewModel bindViewModel(CurPresetViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PresetViewModelKeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CurPresetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
