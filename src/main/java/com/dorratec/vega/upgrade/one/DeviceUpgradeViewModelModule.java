/*
 * Registers DeviceUpgradeViewModel with Hilt, keyed lazily by its class. One module binds the view
 * model into the ViewModelComponent's view-model map. The other adds the same class key to the key
 * set held in the activity-retained component.
 */
package com.dorratec.vega.upgrade.one;

import dagger.multibindings.IntoMap;

import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DeviceUpgradeViewModel.class
)
public final class DeviceUpgradeViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(DeviceUpgradeViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DeviceUpgradeViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    @IntoMap
    @dagger.multibindings.LazyClassKey(DeviceUpgradeViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The map entry under this class key is what registers the view model; the boolean carries
      // no other information.
      return true;
    }
  }
}
