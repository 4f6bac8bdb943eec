/*
 * Registers AddDeviceViewModel with Hilt's view model lookup in two halves: the binds module, in
 * the view model component, maps the class key to the instance, and the provides module, in the
 * activity-retained component, adds the same class key to the key set.
 */
package com.dorratec.vega.studio.device;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AddDeviceViewModel.class
)
public final class AddDeviceViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AddDeviceViewModelBindsModule {
    @IntoMap
    @LazyClassKey(AddDeviceViewModel.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(AddDeviceViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AddDeviceViewModelProvidesModule {
    @IntoMap
    @LazyClassKey(AddDeviceViewModel.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Only the key's presence in the set matters; the value is the constant true.
      return true;
    }
  }
}
