/*
 * Registers PrimeViewModel with Hilt. FlagModule adds a true entry for the class to the key set of
 * the activity-retained component. ViewModelBinding binds the class into the ViewModel component's
 * ViewModel map under the same lazy class key. Both entries are needed for Hilt's factory to
 * create it.
 */
package com.dorratec.vega.me.prime;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PrimeViewModel.class
)
public final class PrimeViewModelModule {
   @dagger.Module
   @dagger.hilt.InstallIn(
       dagger.hilt.android.components.ActivityRetainedComponent.class
   )
   public static final class FlagModule {
      @dagger.multibindings.IntoMap
      @dagger.multibindings.LazyClassKey(PrimeViewModel.class)
      @dagger.Provides
      @HiltViewModelMap.KeySet
      public static boolean isEnabled() {
         return true;
      }
   }

   @dagger.Module
   @dagger.hilt.InstallIn(
       dagger.hilt.android.components.ViewModelComponent.class
   )
   public abstract static class ViewModelBinding {
      @dagger.multibindings.IntoMap
      @dagger.Binds
      @HiltViewModelMap
      @dagger.multibindings.LazyClassKey(PrimeViewModel.class)
      public abstract ViewModel bindViewModel(PrimeViewModel viewModel);
   }
}
