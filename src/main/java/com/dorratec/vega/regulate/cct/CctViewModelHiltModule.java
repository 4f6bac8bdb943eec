/*
 * Registers CctViewModel with Hilt in two places. The binds module puts it into the view-model map
 * of the view-model component, and the provides module adds its class to the key set of the
 * activity-retained component.
 */
package com.dorratec.vega.regulate.cct;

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

@OriginatingElement(
    topLevelClass = CctViewModel.class
)
@SuppressWarnings({
    "InjectUseCase",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CctViewModelHiltModule {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Both entries use CctViewModel as their lazy class key, so the map entry and the key-set
     * entry stay matched only while they name the same class.
     */
    @IntoMap
    @LazyClassKey(
        CctViewModel.class
    )
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindCctViewModel(CctViewModel cctViewModel);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ProvidesModule {
    @IntoMap
    @LazyClassKey(
        CctViewModel.class
    )
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideCctViewModelEnabled() {
      return true;
    }
  }
}
