/*
 * Registers HsiViewModel with Hilt through two nested modules: HsiViewModelBindsModule binds it
 * into the HiltViewModelMap, keyed lazily by class, in the view-model component, and
 * HsiViewModelFlagModule adds a true key-set entry for it in the activity-retained component.
 */
package com.dorratec.vega.regulate.colors.hsi;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HsiViewModel.class)
public final class HsiViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class HsiViewModelBindsModule {
    @IntoMap
    @LazyClassKey(HsiViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindFactory(HsiViewModel factory);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class HsiViewModelFlagModule {
    @IntoMap
    @LazyClassKey(HsiViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Constant true, so HsiViewModel's key is always present in the key set.
      return true;
    }
  }
}
