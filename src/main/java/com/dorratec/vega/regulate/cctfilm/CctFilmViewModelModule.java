package com.dorratec.vega.regulate.cctfilm;

import androidx.lifecycle.A0_2;

@pc.a_2(topLevelClass = CctFilmViewModel.class)
public final class CctFilmViewModelModule {
    @Yb.h_2
    @ac.e_2(cc.f_2.class)
    abstract public static class CctFilmViewModelBinding {
        @Gc.d_2
        @Gc.f_2(CctFilmViewModel.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        abstract public A0_2 bindViewModel(CctFilmViewModel viewModel);
    }
    @Yb.h_2
    @ac.e_2(cc.b_2.class)
    public static final class CctFilmFlagModule {
        @Gc.d_2
        @Gc.f_2(CctFilmViewModel.class)
        @Yb.i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean isEnabled() {
            return true;
        }
    }
}
