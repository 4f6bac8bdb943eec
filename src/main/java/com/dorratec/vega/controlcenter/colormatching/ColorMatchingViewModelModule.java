package com.dorratec.vega.controlcenter.colormatching;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers ColorMatchingViewModel with the Hilt view model map.
 */
@pc.a_2(topLevelClass = ColorMatchingViewModel.class)
public final class ColorMatchingViewModelModule {
   @Module
   @InstallIn(cc.b_2.class)
   public static final class ViewModelKeyModule {
      @IntoMap
      @LazyClassKey(ColorMatchingViewModel.class)
      @Provides
      @HiltViewModelMap.KeySet
      public static boolean provideKey() {
         return true;
      }
   }

   @Module
   @InstallIn(cc.f_2.class)
   public abstract static class ViewModelBindingModule {
      @IntoMap
      @LazyClassKey(ColorMatchingViewModel.class)
      @Yb.a_2
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(ColorMatchingViewModel colorMatchingViewModel);
   }
}
