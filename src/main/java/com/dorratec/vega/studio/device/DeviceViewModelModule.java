package com.dorratec.vega.studio.device;

import Gc.d_2;
import Gc.f_2;

import Yb.i_2;

import androidx.lifecycle.ViewModel;

@pc.a_2(
    topLevelClass = e0_2.class
)
public final class DeviceViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class DeviceViewModelBindsModule {
    @d_2
    @f_2(e0_2.class)
    @Yb.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(e0_2 vm);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class DeviceViewModelProvidesModule {
    @d_2
    @f_2(e0_2.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
