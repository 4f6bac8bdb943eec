/*
 * Registers ColorViewModel with Hilt using two entries under one lazy class key. The
 * ViewModelComponent module binds the view model into Hilt's view model map. The
 * ActivityRetainedComponent module puts true into the key set, which marks the class as one Hilt
 * builds, and the instance then comes from the map.
 */
package com.dorratec.vega.regulate.colors;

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
    topLevelClass = ColorViewModel.class
)
public final class ColorViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ColorViewModelBinding {
    /**
     * Binds rather than provides, so the entry is built through ColorViewModel's own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ColorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ColorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ColorViewModelModule {
    /**
     * Always true; only the key matters, marking ColorViewModel as a Hilt view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ColorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isViewModelEnabled() {
      return true;
    }
  }
}
