package com.dorratec.vega.regulate.colorpaper;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
        topLevelClass = ColorPaperViewModel.class
)
public final class ColorPaperViewModelModule {

    @Yb.h_2
    @e_2(cc.b_2.class)
    public static final class KeyModule {
        /**
         * Registers the view model's key in the Hilt key set so the Hilt factory can create it.
         */
        @Gc.d_2
        @Gc.f_2(ColorPaperViewModel.class)
        @Yb.i_2
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Yb.h_2
    @e_2(cc.f_2.class)
    public abstract static class ViewModelBindingModule {
        /**
         * Binds the view model into the Hilt view model map under its class key.
         */
        @Gc.d_2
        @Gc.f_2(ColorPaperViewModel.class)
        @Yb.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ColorPaperViewModel colorPaperViewModel);
    }
}
