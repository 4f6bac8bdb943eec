package com.dorratec.vega.studio.share;

import Gc.d_2;

import Yb.a_2;
import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers ShareViewModel with the Hilt view-model map so the default factories can create it.
 */
@pc.a_2(topLevelClass = ShareViewModel.class)
public final class ShareViewModelModule {

    @h_2
    @e_2(cc.f_2.class)
    public abstract static class ShareViewModelBindsModule {
        @HiltViewModelMap
        @a_2
        @d_2
        @Gc.f_2(ShareViewModel.class)
        public abstract ViewModel bindViewModel(ShareViewModel shareViewModel);
    }

    @h_2
    @e_2(cc.b_2.class)
    public static final class ShareViewModelProvidesModule {
        @i_2
        @HiltViewModelMap.KeySet
        @d_2
        @Gc.f_2(ShareViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}
