package com.dorratec.vega.server;

import dagger.multibindings.LazyClassKey;

import dagger.Module;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

/**
 * Registers ServerViewModel through two nested modules: one for the key flag, one binding the instance as
 * ViewModel.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ServerViewModel.class)
public final class ServerViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ServerViewModelFlagsModule {

        @dagger.multibindings.IntoMap
        @LazyClassKey(ServerViewModel.class)
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideIsEnabled() {
            // Always true, so the ServerViewModel entry is always present once this module is installed.
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ServerViewModelBindingModule {

        @dagger.multibindings.IntoMap
        @LazyClassKey(ServerViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(ServerViewModel viewModel);
    }
}
