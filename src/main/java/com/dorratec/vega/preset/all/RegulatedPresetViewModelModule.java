/*
 * Registers AllPresetViewModel with Hilt through two nested modules. The ViewModelComponent module
 * binds the class into the class-keyed map of view-model providers. The ActivityRetainedComponent
 * module puts the same class key into the key set with the value true. Hilt's view-model factory
 * consults the key set to decide whether to build a class itself, and then uses the map entry to
 * create it.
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
    topLevelClass = AllPresetViewModel.class
)
public final class RegulatedPresetViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RegulatedPresetViewModelBinding {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AllPresetViewModel.class)
    public abstract ViewModel bindViewModel(AllPresetViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RegulatedPresetViewModelKeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AllPresetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
