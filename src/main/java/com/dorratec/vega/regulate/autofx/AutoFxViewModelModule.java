/*
 * Registers AutoFxViewModel with Hilt in two modules. The binds module, in the view model
 * component, puts the view model into the map keyed by its class. The provides module, in the
 * activity-retained component, adds true under that same class key to the key set. Both use a lazy
 * class key.
 */
package com.dorratec.vega.regulate.autofx;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AutoFxViewModel.class)
public final class AutoFxViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AutoFxViewModelBindsModule {
    @IntoMap
    @LazyClassKey(AutoFxViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AutoFxViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AutoFxFlagModule {
    @IntoMap
    @LazyClassKey(AutoFxViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
