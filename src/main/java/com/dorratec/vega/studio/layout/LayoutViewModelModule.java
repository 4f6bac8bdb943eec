package com.dorratec.vega.studio.layout;

import Gc.f_2;

import Yb.h_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(topLevelClass = T_2.class)
public final class LayoutViewModelModule {

    @ac.e_2(cc.b_2.class)
    @h_2
    public static final class KeySetModule {
        @HiltViewModelMap.KeySet
        @Yb.i_2
        @Gc.d_2
        @f_2(T_2.class)
        public static boolean provideFlag() {
            // Registers T_2 in the key set. Only the key's presence matters; the value is always
            // true.
            return true;
        }
    }

    @ac.e_2(cc.f_2.class)
    @h_2
    public static abstract class ViewModelBindingModule {
        @Yb.a_2
        @Gc.d_2
        @f_2(T_2.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(T_2 viewModel);
    }
}
