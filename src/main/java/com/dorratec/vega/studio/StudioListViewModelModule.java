package com.dorratec.vega.studio;

import Gc.d_2;

import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
        topLevelClass = StudioListViewModel.class
)
public final class StudioListViewModelModule {
    /**
     * Binds the view model into the Hilt view model map, keyed by its class.
     */
    @Yb.h_2
    @e_2({cc.f_2.class})
    public abstract static class StudioListViewModelBindsModule {
        @Gc.f_2(StudioListViewModel.class)
        @Yb.a_2
        @d_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StudioListViewModel viewModel);
    }

    /**
     * Publishes the class key in the key set so the view model is known to exist without building
     * it.
     */
    @Yb.h_2
    @e_2({cc.b_2.class})
    public static final class StudioListViewModelFlagModule {
        @Gc.f_2(StudioListViewModel.class)
        @i_2
        @d_2
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }
    }
}
