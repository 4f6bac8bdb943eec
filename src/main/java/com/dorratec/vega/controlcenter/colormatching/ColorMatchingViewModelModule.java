/*
 * Registers ColorMatchingViewModel with Hilt in two maps keyed by its class. The activity-retained
 * key set records the class as a known view model, and the view-model component map binds that key
 * to an injected instance.
 */
package com.dorratec.vega.controlcenter.colormatching;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ColorMatchingViewModel.class)
public final class ColorMatchingViewModelModule {
   @Module
   @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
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
   @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
   public abstract static class ViewModelBindingModule {
      /**
       * Binds only maps the key onto whichever binding supplies ColorMatchingViewModel and adds no
       * construction code of its own.
       */
      @IntoMap
      @LazyClassKey(ColorMatchingViewModel.class)
      @dagger.Binds
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(ColorMatchingViewModel colorMatchingViewModel);
   }
}
