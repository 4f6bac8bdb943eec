package com.dorratec.vega.studio;

import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

/**
 * Registers C_2: one nested module for the key flag, one binding C_2 as ViewModel.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = C_2.class)
public final class StudioViewModelModule {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class StudioViewModelFlagsModule {

        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(C_2.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideIsEnabled() {
            // Always true, so the C_2 entry is always present once this module is installed.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class StudioViewModelBindingModule {

        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(C_2.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract ViewModel bindViewModel(C_2 viewModel);
    }
}
