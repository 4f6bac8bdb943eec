package com.dorratec.vega.server;

import Gc.f_2;

import Yb.h_2;

import ac.e_2;

import androidx.lifecycle.A0_2;

/**
 * Registers p_2 through two nested modules: one for the key flag, one binding the instance as
 * A0_2.
 */
@pc.a_2(topLevelClass = p_2.class)
public final class ServerViewModelModule {

    @h_2
    @e_2(cc.b_2.class)
    public static final class ServerViewModelFlagsModule {

        @Gc.d_2
        @f_2(p_2.class)
        @Yb.i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideIsEnabled() {
            // Always true, so the p_2 entry is always present once this module is installed.
            return true;
        }
    }

    @h_2
    @e_2(cc.f_2.class)
    public abstract static class ServerViewModelBindingModule {

        @Gc.d_2
        @f_2(p_2.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract A0_2 bindViewModel(p_2 viewModel);
    }
}
