package com.dorratec.vega.controlcenter.program.fx;

import Gc.d_2;

import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/** Hilt modules that register FxUnitViewModel in the view model map. */
@pc.a_2(topLevelClass = FxUnitViewModel.class)
public final class FxProgramViewModelModule {

    /**
     * Binds FxUnitViewModel into the Hilt view model map, keyed by its class.
     */
    @h_2
    @e_2(cc.f_2.class)
    public abstract static class FxProgramBindingModule {
        @d_2
        @Gc.f_2(FxUnitViewModel.class)
        @Yb.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FxUnitViewModel viewModel);
    }

    @h_2
    @e_2(cc.b_2.class)
    public static final class FxProgramEnabledModule {

        /**
         * Always true, so FxUnitViewModel is always offered by the factory.
         */
        @d_2
        @Gc.f_2(FxUnitViewModel.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
