package com.dorratec.vega.upgrade.tip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = e.class
)
public final class DeviceUpgradeTipModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class ViewModelBindingModule {
    @Gc.d_2
    @Gc.f_2(e.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(e vm);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class ViewModelEnabledModule {
    @Gc.d_2
    @Gc.f_2(e.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
