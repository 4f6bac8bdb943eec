package com.dorratec.vega.controlcenter.program.fx;

import Gc.d_2;

import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.A0_2;

/**
 * Binds N_2 into the view model map under its class key.
 */
@pc.a_2(
    topLevelClass = N_2.class
)
public final class FxAxisViewModelModule {

    @h_2
    @e_2(cc.b_2.class)
    public static final class BindingModule {
        /**
         * The true return value only marks N_2 as present in the key set.
         */
        @d_2
        @Gc.f_2(N_2.class)
        @i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean isEnabled() {
            return true;
        }
    }

    @h_2
    @e_2(cc.f_2.class)
    public abstract static class ViewModelFactoryBinding {
        /**
         * The N_2 instance itself is supplied as the A0_2 stored under its key.
         */
        @d_2
        @Gc.f_2(N_2.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract A0_2 bindViewModelFactory(N_2 viewModel);
    }
}
