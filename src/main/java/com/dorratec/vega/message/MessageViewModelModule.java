/*
 * Registers MessageViewModel with Hilt's view-model lookup through two nested Dagger modules keyed
 * by the view model's class.
 */
package com.dorratec.vega.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MessageViewModel.class
)
public final class MessageViewModelModule {
  /**
   * In ViewModelComponent, binds MessageViewModel into the HiltViewModelMap multibinding so it can
   * be created by its class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bind(MessageViewModel viewModel);
  }

  /**
   * In ActivityRetainedComponent, adds the same class key to the KeySet map. The boolean is always
   * true, and only the key's presence counts.
   */
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelFlagModule {
    @IntoMap
    @LazyClassKey(MessageViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
