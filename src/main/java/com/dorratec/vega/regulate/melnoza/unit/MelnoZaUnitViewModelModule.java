/*
 * Registers MelnoZaUnitViewModel with Hilt through two maps keyed by its class. One is a key set
 * in the activity-retained component that marks the class as a Hilt view model; the other is the
 * ViewModel map in the view model component that supplies the instance.
 */
package com.dorratec.vega.regulate.melnoza.unit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MelnoZaUnitViewModel.class
)
public final class MelnoZaUnitViewModelModule {

    /**
     * Adds MelnoZaUnitViewModel to the Hilt view model key set.
     */
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    @dagger.Module
    public static final class ViewModelFlagModule {
        @HiltViewModelMap.KeySet
        @dagger.Provides
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(MelnoZaUnitViewModel.class)
        public static boolean provideEnabled() {
            // Only the presence of the key matters; the value is a fixed marker.
            return true;
        }
    }

    /**
     * Binds MelnoZaUnitViewModel into the Hilt view model map under its class key.
     */
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    @dagger.Module
    public abstract static class ViewModelBindingModule {
        // Binds rather than provides, so the map entry is whatever instance the graph builds for
        // MelnoZaUnitViewModel, exposed as a ViewModel.
        @HiltViewModelMap
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(MelnoZaUnitViewModel.class)
        public abstract ViewModel bindViewModel(MelnoZaUnitViewModel viewModel);
    }
}
