/*
 * Registers AccountCodeViewModel with Hilt's view-model lookup through two nested modules: one
 * binds the class into the ViewModel map inside the ViewModelComponent, the other adds its class
 * key with a true value to the key set in the ActivityRetainedComponent.
 */
package com.dorratec.vega.me.account;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AccountCodeViewModel.class
)
public final class AccountSavedStateViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AccountCodeViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(AccountCodeViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class EnabledKeyModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AccountCodeViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the class key of this entry, not its value, marks the view model as present.
      return true;
    }
  }
}
