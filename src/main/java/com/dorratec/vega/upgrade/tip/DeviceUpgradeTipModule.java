/*
 * Registers DeviceUpgradeTipViewModel with Hilt, keyed lazily by its class. One module binds it
 * into the ViewModelComponent's view-model map. The other marks the class key as present in the
 * key set of the activity-retained component.
 */
package com.dorratec.vega.upgrade.tip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DeviceUpgradeTipViewModel.class
)
public final class DeviceUpgradeTipModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(DeviceUpgradeTipViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DeviceUpgradeTipViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(DeviceUpgradeTipViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Only the presence of an entry under this class key matters; the boolean carries no other
      // information.
      return true;
    }
  }
}
