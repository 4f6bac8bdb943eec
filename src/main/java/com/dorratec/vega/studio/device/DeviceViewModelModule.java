/*
 * Wires DeviceViewModel into Hilt's view model lookup: the binds module, in the view model
 * component, maps the DeviceViewModel class key to the instance, while the provides module, in the
 * activity-retained component, adds that class key to the key set.
 */
package com.dorratec.vega.studio.device;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DeviceViewModel.class
)
public final class DeviceViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DeviceViewModelBindsModule {
    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(DeviceViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DeviceViewModelProvidesModule {
    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The set only needs the key to be present; the boolean itself is always true.
      return true;
    }
  }
}
