/*
 * Registers GroupViewModel with Hilt in two places. The abstract module binds it into the view
 * model map of the view model component under a lazy class key, and the provides module adds that
 * same class key to the key set in the activity-retained component. Both entries must therefore
 * name the same class.
 */
package com.dorratec.vega.studio.group;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = GroupViewModel.class
)
public final class GroupViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class GroupViewModelBindsModule {
    // Binds the injected GroupViewModel as a ViewModel without writing a provider method. The
    // class key must match the one in the key-set module below.
    @Binds
    @IntoMap
    @LazyClassKey(GroupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindGroupViewModel(GroupViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class GroupViewModelProvidesModule {
    @Provides
    @IntoMap
    @LazyClassKey(GroupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideGroupViewModelEnabled() {
      // The returned value is constant, so the key set entry for GroupViewModel carries no other
      // data.
      return true;
    }
  }
}
