package com.dorratec.vega.controlcenter.program.layout;

import Gc.d_2;
import Gc.f_2;

import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.A0_2;

/**
 * Binds FxLayoutViewModel into Hilt's view model maps so the layout screen can obtain it by key.
 */
@pc.a_2(topLevelClass = FxLayoutViewModel.class)
public final class LayoutViewModelModule {

    @h_2
    @e_2(cc.b_2.class)
    public static final class ViewModelKeyProvider {

        /**
         * Always true, so the key for FxLayoutViewModel is always present in the key set.
         */
        @d_2
        @f_2(FxLayoutViewModel.class)
        @i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideEnabled() {
            return true;
        }

    }

    @h_2
    @e_2(cc.f_2.class)
    public abstract static class BindsModule {

        /**
         * Maps FxLayoutViewModel to A0_2; Hilt supplies the instance, so this method has no body.
         */
        @d_2
        @f_2(FxLayoutViewModel.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract A0_2 bindViewModel(FxLayoutViewModel viewModel);

    }

}
