package com.dorratec.vega.regulate.brt;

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

/**
 * Pairs the binding for d_2 with the key-set entry that lets Hilt's factory create it.
 */
@OriginatingElement(
    topLevelClass = d_2.class
)
@SuppressWarnings({
    "InjectUseCase",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrtViewModelHiltModule {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * Puts d_2 into the Hilt view-model map under its class key, so ViewModelProvider requests
     * resolve to it.
     */
    @IntoMap
    @LazyClassKey(
        d_2.class
    )
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindBrtViewModel(d_2 brtViewModel);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ProvidesModule {
    /**
     * The key set lives in the activity-retained component, which lets the fragment factory see
     * that d_2 is Hilt-provided before any view-model component exists.
     */
    @IntoMap
    @LazyClassKey(
        d_2.class
    )
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideBrtViewModelEnabled() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
