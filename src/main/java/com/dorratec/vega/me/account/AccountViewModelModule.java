package com.dorratec.vega.me.account;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = AccountSetViewModel.class
)
public final class AccountViewModelModule {
  @Yb.h_2
  @ac.e_2(cc.f_2.class)
  public abstract static class BindsModule {
    @Gc.d_2
    @Gc.f_2(AccountSetViewModel.class)
    @Yb.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSetViewModel vm);
  }

  @Yb.h_2
  @ac.e_2(cc.b_2.class)
  public static final class EnabledKeyModule {
    @Gc.d_2
    @Gc.f_2(AccountSetViewModel.class)
    @Yb.i_2
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
