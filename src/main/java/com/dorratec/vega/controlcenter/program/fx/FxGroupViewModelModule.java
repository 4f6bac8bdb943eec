package com.dorratec.vega.controlcenter.program.fx;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/** Hilt modules that register FxGroupViewModel in the view model map. */
@pc.a_2(topLevelClass = FxGroupViewModel.class)
public final class FxGroupViewModelModule {

    /**
     * Binds FxGroupViewModel into the Hilt view model map, keyed by its class, so the fragment
     * factory can build it.
     */
    @Module
    @InstallIn(cc.f_2.class)
    public abstract static class FxGroupBindingModule {
        @IntoMap
        @Gc.f_2(FxGroupViewModel.class)
        @Yb.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(FxGroupViewModel viewModel);
    }

    @Module
    @InstallIn(cc.b_2.class)
    public static final class FxGroupEnabledModule {

        /**
         * Marks FxGroupViewModel as present in the key set; returning true keeps it enabled.
         */
        @IntoMap
        @Gc.f_2(FxGroupViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
