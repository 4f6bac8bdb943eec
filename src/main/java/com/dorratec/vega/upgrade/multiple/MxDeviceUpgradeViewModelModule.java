package com.dorratec.vega.upgrade.multiple;

import Gc.f_2;

import Yb.h_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(topLevelClass = MxDeviceUpgradeViewModel.class)
public final class MxDeviceUpgradeViewModelModule {

  @h_2
  @e_2(cc.f_2.class)
  public abstract static class ViewModelBindingModule {

    /**
     * Binds the view model into Hilt's view-model map, keyed by its class.
     */
    @Gc.d_2
    @f_2(MxDeviceUpgradeViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MxDeviceUpgradeViewModel viewModel);
  }

  @h_2
  @e_2(cc.b_2.class)
  public static final class ViewModelEnabledModule {

    /**
     * Marks the view model's class key as present in the key set; the method always returns true.
     */
    @Gc.d_2
    @f_2(MxDeviceUpgradeViewModel.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
