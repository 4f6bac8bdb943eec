/*
 * Registers the lightness view model with Hilt in two maps keyed by its class. The module
 * installed in the activity-retained component adds a true entry to the key set, which marks the
 * class as available. The view-model module binds the LightnessViewModel instance as a ViewModel
 * in the map that Hilt's factory looks up by key.
 */
package com.dorratec.vega.controlcenter.lightness;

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

@OriginatingElement(topLevelClass = LightnessViewModel.class)
public final class LightnessViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class LightnessViewModelKeyModule {
        @IntoMap
        @LazyClassKey(LightnessViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class LightnessViewModelBindingModule {
        @IntoMap
        @LazyClassKey(LightnessViewModel.class)
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(final LightnessViewModel lightnessViewModel);
    }
}
