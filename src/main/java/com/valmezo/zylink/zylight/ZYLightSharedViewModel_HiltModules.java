package com.valmezo.zylink.zylight;

/**
 * The Hilt modules of the light library's shared view model, as VegaComponents lists them in its
 * view-model and key modules. The application graph (VegaAppComponent) builds and keys no such view
 * model, so both modules bind nothing.
 */
public final class ZYLightSharedViewModel_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
