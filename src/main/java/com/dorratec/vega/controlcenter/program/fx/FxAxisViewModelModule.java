package com.dorratec.vega.controlcenter.program.fx;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

/**
 * Binds FxAxisViewModel into the view model map under its class key.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FxAxisViewModel.class
)
public final class FxAxisViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BindingModule {
        /**
         * The true return value only marks FxAxisViewModel as present in the key set.
         */
        @IntoMap
        @dagger.multibindings.LazyClassKey(FxAxisViewModel.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ViewModelFactoryBinding {
        /**
         * The FxAxisViewModel instance itself is supplied as the ViewModel stored under its key.
         */
        @IntoMap
        @dagger.multibindings.LazyClassKey(FxAxisViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(FxAxisViewModel viewModel);
    }
}
