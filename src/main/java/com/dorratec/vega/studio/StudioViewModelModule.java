package com.dorratec.vega.studio;

import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.A0_2;

/**
 * Registers C_2: one nested module for the key flag, one binding C_2 as A0_2.
 */
@pc.a_2(topLevelClass = C_2.class)
public final class StudioViewModelModule {

    @Yb.h_2
    @e_2(cc.b_2.class)
    public static final class StudioViewModelFlagsModule {

        @Gc.d_2
        @Gc.f_2(C_2.class)
        @i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideIsEnabled() {
            // Always true, so the C_2 entry is always present once this module is installed.
            return true;
        }
    }

    @Yb.h_2
    @e_2(cc.f_2.class)
    public abstract static class StudioViewModelBindingModule {

        @Gc.d_2
        @Gc.f_2(C_2.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract A0_2 bindViewModel(C_2 viewModel);
    }
}
