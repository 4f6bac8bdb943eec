package com.dorratec.vega.regulate.melnoza;

import androidx.lifecycle.A0_2;

@pc.a_2(topLevelClass = MelnoZaViewModel.class)
public final class MelnoZaViewModelModule {
    @Yb.h_2
    @ac.e_2({cc.f_2.class})
    public static abstract class MelnoZaViewModelBinding {
        @Gc.d_2
        @Gc.f_2(MelnoZaViewModel.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract A0_2 bindViewModel(MelnoZaViewModel viewModel);
    }

    @Yb.h_2
    @ac.e_2({cc.b_2.class})
    public static final class MelnoZaViewModelFlagModule {
        @Gc.d_2
        @Gc.f_2(MelnoZaViewModel.class)
        @Yb.i_2
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideEnabled() {
            return true;
        }
    }
}
