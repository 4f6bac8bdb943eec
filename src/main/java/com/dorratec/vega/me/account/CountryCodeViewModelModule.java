package com.dorratec.vega.me.account;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = CountryCodeViewModel.class
)
public final class CountryCodeViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class BindsModule {
    @Gc.d_2
    @Gc.f_2(CountryCodeViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(CountryCodeViewModel vm);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class EnabledKeyModule {
    @Gc.d_2
    @Gc.f_2(CountryCodeViewModel.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
