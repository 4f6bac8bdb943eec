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

/**
 * Registers AddGroupDeviceViewModel with Hilt as a view model, using one binding module and one key-set module.
 */
@OriginatingElement(
    topLevelClass = AddGroupDeviceViewModel.class
)
public final class GroupListViewModelModule {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class GroupListViewModelBindsModule {
    // The key must match the class name kept in the list holder classes.
    @Binds
    @IntoMap
    @LazyClassKey(AddGroupDeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindGroupListViewModel(AddGroupDeviceViewModel vm);
  }

  /**
   * Installed in the activity-retained component so the key set is known before any view model is
   * created.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class GroupListViewModelProvidesModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddGroupDeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideGroupListViewModelEnabled() {
      // Returning true is what marks AddGroupDeviceViewModel as a Hilt view model.
      return true;
    }
  }
}
