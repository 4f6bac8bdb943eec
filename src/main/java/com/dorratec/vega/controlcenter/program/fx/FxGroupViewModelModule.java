package com.dorratec.vega.controlcenter.program.fx;

import Gc.d_2;

import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/** Hilt modules that register FxGroupViewModel in the view model map. */
@pc.a_2(topLevelClass = FxGroupViewModel.class)
public final class FxGroupViewModelModule {

    /**
     * Binds FxGroupViewModel into the Hilt view model map, keyed by its class, so the fragment
     * factory can build it.
     */
    @h_2
    @e_2(cc.f_2.class)
    public abstract static class FxGroupBindingModule {
        @d_2
        @Gc.f_2(FxGroupViewModel.class)
        @Yb.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FxGroupViewModel viewModel);
    }

    @h_2
    @e_2(cc.b_2.class)
    public static final class FxGroupEnabledModule {

        /**
         * Marks FxGroupViewModel as present in the key set; returning true keeps it enabled.
         */
        @d_2
        @Gc.f_2(FxGroupViewModel.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
