/*
 * Registers PrimeCloudViewModel with Hilt. ViewModelBinding binds the class into the ViewModel
 * component's ViewModel map under a lazy class key. FlagModule puts a true flag under the same key
 * into the key set of the activity-retained component. Together the two entries let Hilt's factory
 * create this ViewModel.
 */
package com.dorratec.vega.me.prime;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PrimeCloudViewModel.class
)
public final class PrimeCloudModule {
   @dagger.Module
   @dagger.hilt.InstallIn(
       dagger.hilt.android.components.ViewModelComponent.class
   )
   public abstract static class ViewModelBinding {
      @dagger.multibindings.IntoMap
      @dagger.Binds
      @HiltViewModelMap
      @dagger.multibindings.LazyClassKey(PrimeCloudViewModel.class)
      public abstract ViewModel bindViewModel(PrimeCloudViewModel viewModel);
   }

   @dagger.Module
   @dagger.hilt.InstallIn(
       dagger.hilt.android.components.ActivityRetainedComponent.class
   )
   public static final class FlagModule {
      @dagger.multibindings.IntoMap
      @dagger.multibindings.LazyClassKey(PrimeCloudViewModel.class)
      @dagger.Provides
      @HiltViewModelMap.KeySet
      public static boolean isEnabled() {
         return true;
      }
   }
}
