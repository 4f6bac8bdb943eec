package com.dorratec.vega.me.prime;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
    topLevelClass = PrimeViewModel.class
)
public final class PrimeViewModelModule {
   @Yb.h_2
   @ac.e_2(
       cc.b_2.class
   )
   public static final class FlagModule {
      @Gc.d_2
      @Gc.f_2(PrimeViewModel.class)
      @Yb.i_2
      @HiltViewModelMap.KeySet
      public static boolean isEnabled() {
         return true;
      }
   }

   @Yb.h_2
   @ac.e_2(
       cc.f_2.class
   )
   public abstract static class ViewModelBinding {
      @Gc.d_2
      @Yb.a_2
      @HiltViewModelMap
      @Gc.f_2(PrimeViewModel.class)
      public abstract ViewModel bindViewModel(PrimeViewModel viewModel);
   }
}
