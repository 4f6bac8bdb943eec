package com.dorratec.vega.studio;

import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

/**
 * Registers StudioViewModel: one nested module for the key flag, one binding StudioViewModel as ViewModel.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = StudioViewModel.class)
public final class StudioViewModelModule {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class StudioViewModelFlagsModule {

        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(StudioViewModel.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideIsEnabled() {
            // Always true, so the StudioViewModel entry is always present once this module is installed.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class StudioViewModelBindingModule {

        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(StudioViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(StudioViewModel viewModel);
    }
}
