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
 * Pairs the binding for BrtViewModel with the key-set entry that lets Hilt's factory create it.
 */
@OriginatingElement(
    topLevelClass = BrtViewModel.class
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
     * Puts BrtViewModel into the Hilt view-model map under its class key, so ViewModelProvider requests
     * resolve to it.
     */
    @IntoMap
    @LazyClassKey(
        BrtViewModel.class
    )
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindBrtViewModel(BrtViewModel brtViewModel);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class ProvidesModule {
    /**
     * The key set lives in the activity-retained component, which lets the fragment factory see
     * that BrtViewModel is Hilt-provided before any view-model component exists.
     */
    @IntoMap
    @LazyClassKey(
        BrtViewModel.class
    )
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideBrtViewModelEnabled() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
