package com.dorratec.vega.controlcenter.program.fx;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/** Hilt modules that register FxUnitViewModel in the view model map. */
@pc.a_2(topLevelClass = FxUnitViewModel.class)
public final class FxProgramViewModelModule {

    /**
     * Binds FxUnitViewModel into the Hilt view model map, keyed by its class.
     */
    @Module
    @InstallIn(cc.f_2.class)
    public abstract static class FxProgramBindingModule {
        @IntoMap
        @Gc.f_2(FxUnitViewModel.class)
        @Yb.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FxUnitViewModel viewModel);
    }

    @Module
    @InstallIn(cc.b_2.class)
    public static final class FxProgramEnabledModule {

        /**
         * Always true, so FxUnitViewModel is always offered by the factory.
         */
        @IntoMap
        @Gc.f_2(FxUnitViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
