/*
 * Registers FxGroupViewModel with Hilt through two nested Dagger modules. The view-model-component
 * module binds FxGroupViewModel into the HiltViewModelMap under a lazy class key. The
 * activity-retained module puts true for that same key into the key set. Both entries must use the
 * same key class, or the key-set entry will not match the map entry.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/** Hilt modules that register FxGroupViewModel in the view model map. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FxGroupViewModel.class)
public final class FxGroupViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class FxGroupBindingModule {
        @IntoMap
        @dagger.multibindings.LazyClassKey(FxGroupViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FxGroupViewModel viewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class FxGroupEnabledModule {

        /**
         * The boolean value is the key-set entry itself; returning true lists the key.
         */
        @IntoMap
        @dagger.multibindings.LazyClassKey(FxGroupViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
