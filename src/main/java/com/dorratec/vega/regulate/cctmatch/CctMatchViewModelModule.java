package com.dorratec.vega.regulate.cctmatch;

import ac.e_2;

import androidx.lifecycle.A0_2;

@pc.a_2(topLevelClass = CctMatchViewModel.class)
public final class CctMatchViewModelModule {
    @Yb.h_2
    @e_2(cc.f_2.class)
    abstract public static class CctMatchViewModelBinding {
        @Gc.d_2
        @Gc.f_2(CctMatchViewModel.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        abstract public A0_2 bindViewModel(CctMatchViewModel viewModel);
    }
    @Yb.h_2
    @e_2(cc.b_2.class)
    public static final class CctMatchFlagModule {
        @Gc.d_2
        @Gc.f_2(CctMatchViewModel.class)
        @Yb.i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean isEnabled() {
            return true;
        }
    }
}
