package com.dorratec.vega.controlcenter.program;

import Gc.d_2;
import Gc.f_2;

import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.A0_2;

/**
 * Binds FxProgramViewModel into the view model map under its class key.
 */
@pc.a_2(
        topLevelClass = FxProgramViewModel.class
)
public final class FxProgramViewModelModule {

    @h_2
    @e_2(cc.b_2.class)
    public static final class BindingModule {

        /**
         * The true return value marks FxProgramViewModel as present in the key set; the returned
         * value itself is not read for any other purpose.
         */
        @d_2
        @f_2(FxProgramViewModel.class)
        @i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean isEnabled() {
            return true;
        }

    }

    @h_2
    @e_2(cc.f_2.class)
    public abstract static class ViewModelFactoryBinding {

        public ViewModelFactoryBinding() {
        }

        /**
         * Abstract binding: the view model instance itself is supplied as the A0_2 stored under
         * the FxProgramViewModel key.
         */
        @d_2
        @f_2(FxProgramViewModel.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract A0_2 bindViewModelFactory(FxProgramViewModel viewModel);
    }
}
