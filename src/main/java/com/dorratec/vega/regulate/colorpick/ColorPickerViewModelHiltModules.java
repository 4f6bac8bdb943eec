/*
 * Registers ColorPickerViewModel with Hilt through two map entries under the same lazy class key.
 * The ViewModelComponent module binds the view model instance into Hilt's view model map. The
 * ActivityRetainedComponent module adds a true entry to the key set, so the class is listed among
 * the view models Hilt will build and is then looked up in the map.
 */
package com.dorratec.vega.regulate.colorpick;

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
    topLevelClass = ColorPickerViewModel.class
)
public final class ColorPickerViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ColorPickerViewModelBinding {
    /**
     * Binds rather than provides, so the map entry uses ColorPickerViewModel's own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ColorPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ColorPickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ColorPickerViewModelModule {
    /**
     * The value is always true; what counts is the key, which marks the class as a Hilt view
     * model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ColorPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isViewModelEnabled() {
      return true;
    }
  }
}
