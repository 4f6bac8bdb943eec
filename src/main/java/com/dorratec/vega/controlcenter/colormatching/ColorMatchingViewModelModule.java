package com.dorratec.vega.controlcenter.colormatching;

import Gc.d_2;
import Gc.f_2;

import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers ColorMatchingViewModel with the Hilt view model map.
 */
@pc.a_2(topLevelClass = ColorMatchingViewModel.class)
public final class ColorMatchingViewModelModule {
   @h_2
   @e_2(cc.b_2.class)
   public static final class ViewModelKeyModule {
      @d_2
      @f_2(ColorMatchingViewModel.class)
      @i_2
      @HiltViewModelMap.KeySet
      public static boolean provideKey() {
         return true;
      }
   }

   @h_2
   @e_2(cc.f_2.class)
   public abstract static class ViewModelBindingModule {
      @d_2
      @f_2(ColorMatchingViewModel.class)
      @Yb.a_2
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(ColorMatchingViewModel colorMatchingViewModel);
   }
}
