package com.dorratec.vega.regulate.sound;

import Gc.d_2;
import Gc.f_2;

import Yb.h_2;
import Yb.i_2;

import ac.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(topLevelClass = K_2.class)
public final class SoundViewModelModule {

    @h_2
    @e_2(cc.f_2.class)
    public abstract static class SoundViewModelBindingModule {
        @d_2
        @f_2(K_2.class)
        @Yb.a_2
        @HiltViewModelMap
        public abstract ViewModel bindSoundViewModel(K_2 soundLightViewModel);
    }

    @h_2
    @e_2(cc.b_2.class)
    public static final class SoundViewModelEnabledModule {
        @d_2
        @f_2(K_2.class)
        @i_2
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // Always true, so the key for K_2 is always in the key set and the view model can
            // always be created.
            return true;
        }
    }
}
