/*
 * Registers AccountSetViewModel for Hilt view-model lookup. One module binds it into the ViewModel
 * map in the ViewModelComponent; the other adds its class key to the key set in the
 * ActivityRetainedComponent.
 */
package com.dorratec.vega.me.account;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AccountSetViewModel.class
)
public final class AccountViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AccountSetViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSetViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class EnabledKeyModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AccountSetViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this class key matters; the value is fixed at true.
      return true;
    }
  }
}
