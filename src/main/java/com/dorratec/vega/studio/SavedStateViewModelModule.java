package com.dorratec.vega.studio;

import Gc.d_2;

import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
        topLevelClass = s0_2.class
)
public final class SavedStateViewModelModule {
    @Yb.h_2
    @e_2({cc.f_2.class})
    public abstract static class SavedStateViewModelBindsModule {
        // Puts s0_2 into the Hilt view model map under its class key.
        @d_2
        @Gc.f_2(s0_2.class)
        @Yb.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(s0_2 viewModel);
    }

    @Yb.h_2
    @e_2({cc.b_2.class})
    public static final class SavedStateFlagModule {
        // Adds s0_2's key to the key set; the returned value is not used.
        @Gc.f_2(s0_2.class)
        @i_2
        @d_2
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }
    }
}
