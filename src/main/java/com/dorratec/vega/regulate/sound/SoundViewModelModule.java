/*
 * Registers SoundLightViewModel with Hilt's view-model lookup in two parts: a binding into the
 * ViewModel map of the view-model component, keyed lazily by class, and a boolean entry in the key
 * set of the activity-retained component that marks the class as present.
 */
package com.dorratec.vega.regulate.sound;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SoundLightViewModel.class)
public final class SoundViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class SoundViewModelBindingModule {
        /**
         * Binds maps the existing SoundLightViewModel binding into the map instead of writing a
         * method that builds one.
         */
        @IntoMap
        @LazyClassKey(SoundLightViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindSoundViewModel(SoundLightViewModel soundLightViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class SoundViewModelEnabledModule {
        @IntoMap
        @LazyClassKey(SoundLightViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // Always true, so the key for SoundLightViewModel is always in the key set and the view model can
            // always be created.
            return true;
        }
    }
}
