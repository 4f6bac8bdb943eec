package com.dorratec.vega.studio.device;

import Gc.d_2;
import Gc.f_2;

import Yb.i_2;

import androidx.lifecycle.ViewModel;

@pc.a_2(
    topLevelClass = AddDeviceViewModel.class
)
public final class AddDeviceViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class AddDeviceViewModelBindsModule {
    @d_2
    @f_2(AddDeviceViewModel.class)
    @Yb.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(AddDeviceViewModel vm);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class AddDeviceViewModelProvidesModule {
    @d_2
    @f_2(AddDeviceViewModel.class)
    @i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
