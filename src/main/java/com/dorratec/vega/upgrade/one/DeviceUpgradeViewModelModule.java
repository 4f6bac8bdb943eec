package com.dorratec.vega.upgrade.one;

import Gc.d_2;

import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = o.class
)
public final class DeviceUpgradeViewModelModule {
  @Yb.h_2
  @e_2(cc.f_2.class)
  public abstract static class ViewModelBindingModule {
    @d_2
    @Gc.f_2(o.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(o vm);
  }

  @Yb.h_2
  @e_2(cc.b_2.class)
  public static final class ViewModelEnabledModule {
    @d_2
    @Gc.f_2(o.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
