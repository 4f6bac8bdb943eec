package com.dorratec.vega.controlcenter.program.fx;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

/**
 * Binds N_2 into the view model map under its class key.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = N_2.class
)
public final class FxAxisViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BindingModule {
        /**
         * The true return value only marks N_2 as present in the key set.
         */
        @IntoMap
        @dagger.multibindings.LazyClassKey(N_2.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ViewModelFactoryBinding {
        /**
         * The N_2 instance itself is supplied as the ViewModel stored under its key.
         */
        @IntoMap
        @dagger.multibindings.LazyClassKey(N_2.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract ViewModel bindViewModelFactory(N_2 viewModel);
    }
}
