/*
 * Registers MxDeviceUpgradeViewModel with Hilt. One nested module binds it into the view model map
 * inside the view model component, and the other adds its class key to the key set in the
 * activity-retained component.
 */
package com.dorratec.vega.upgrade.multiple;

import dagger.multibindings.LazyClassKey;

import dagger.Module;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MxDeviceUpgradeViewModel.class)
public final class MxDeviceUpgradeViewModelModule {

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {

    @dagger.multibindings.IntoMap
    @LazyClassKey(MxDeviceUpgradeViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MxDeviceUpgradeViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {

    @dagger.multibindings.IntoMap
    @LazyClassKey(MxDeviceUpgradeViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The entry's key marks the class as present, and the value is a constant true.
      return true;
    }
  }
}
