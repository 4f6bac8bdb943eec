package com.dorratec.vega.controlcenter.program.fx;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

/**
 * Binds N_2 into the view model map under its class key.
 */
@pc.a_2(
    topLevelClass = N_2.class
)
public final class FxAxisViewModelModule {

    @Module
    @InstallIn(cc.b_2.class)
    public static final class BindingModule {
        /**
         * The true return value only marks N_2 as present in the key set.
         */
        @IntoMap
        @Gc.f_2(N_2.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(cc.f_2.class)
    public abstract static class ViewModelFactoryBinding {
        /**
         * The N_2 instance itself is supplied as the ViewModel stored under its key.
         */
        @IntoMap
        @Gc.f_2(N_2.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract ViewModel bindViewModelFactory(N_2 viewModel);
    }
}
