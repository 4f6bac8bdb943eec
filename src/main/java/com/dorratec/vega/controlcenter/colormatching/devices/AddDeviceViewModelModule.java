package com.dorratec.vega.controlcenter.colormatching.devices;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = ColorMatchingAddDeviceViewModel.class
)
public final class AddDeviceViewModelModule {

  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public static abstract class AddDeviceViewModelBindingModule {
    @Gc.d_2
    @Gc.f_2(ColorMatchingAddDeviceViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ColorMatchingAddDeviceViewModel viewModel);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class AddDeviceFlagModule {
    @Gc.d_2
    @Gc.f_2(ColorMatchingAddDeviceViewModel.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
