/*
 * Registers FxUnitViewModel with Hilt through two nested Dagger modules. In the view-model
 * component, FxUnitViewModel is bound into the HiltViewModelMap under a lazy class key. In the
 * activity-retained component, true is put into the key set under the same key. The two keys must
 * name the same class for the entries to pair up.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/** Hilt modules that register FxUnitViewModel in the view model map. */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FxUnitViewModel.class)
public final class FxProgramViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class FxProgramBindingModule {
        /**
         * No factory is generated here; Dagger reuses the FxUnitViewModel binding and exposes it
         * as a ViewModel.
         */
        @IntoMap
        @dagger.multibindings.LazyClassKey(FxUnitViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FxUnitViewModel viewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class FxProgramEnabledModule {

        /**
         * The returned true is the stored key-set value that marks this key as present.
         */
        @IntoMap
        @dagger.multibindings.LazyClassKey(FxUnitViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
