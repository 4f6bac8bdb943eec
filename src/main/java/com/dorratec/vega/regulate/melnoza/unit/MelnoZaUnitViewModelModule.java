package com.dorratec.vega.regulate.melnoza.unit;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@pc.a_2(
        topLevelClass = MelnoZaUnitViewModel.class
)
public final class MelnoZaUnitViewModelModule {

    /**
     * Adds MelnoZaUnitViewModel to the Hilt view model key set.
     */
    @ac.e_2({cc.b_2.class})
    @Yb.h_2
    public static final class ViewModelFlagModule {
        @HiltViewModelMap.KeySet
        @Yb.i_2
        @Gc.d_2
        @Gc.f_2({MelnoZaUnitViewModel.class})
        public static boolean provideEnabled() {
            // Always true, so this view model is always enabled in the key set.
            return true;
        }
    }

    /**
     * Binds MelnoZaUnitViewModel into the Hilt view model map under its class key.
     */
    @ac.e_2({cc.f_2.class})
    @Yb.h_2
    public abstract static class ViewModelBindingModule {
        @HiltViewModelMap
        @Yb.a_2
        @Gc.d_2
        @Gc.f_2({MelnoZaUnitViewModel.class})
        public abstract ViewModel bindViewModel(MelnoZaUnitViewModel viewModel);
    }
}
