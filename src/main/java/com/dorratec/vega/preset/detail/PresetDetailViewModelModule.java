/*
 * Two Hilt modules register PresetDetailViewModel with Hilt's view-model maps, each keyed lazily
 * by the view model's class. The module in ActivityRetainedComponent adds a true entry to the key
 * set that marks the class as a Hilt view model. The module in ViewModelComponent binds the
 * concrete class as ViewModel in the map from which instances are created.
 */
package com.dorratec.vega.preset.detail;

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

@OriginatingElement(topLevelClass = PresetDetailViewModel.class)
public final class PresetDetailViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PresetDetailEnabledModule {
    @IntoMap
    @LazyClassKey(PresetDetailViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isPresetDetailEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PresetDetailViewModelBindingModule {
    @IntoMap
    @LazyClassKey(PresetDetailViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PresetDetailViewModel viewModel);
  }
}
