package com.dorratec.vega.studio;

import dagger.multibindings.IntoMap;

import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = StudioDetailViewModel.class
)
public final class SavedStateViewModelModule {
    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class SavedStateViewModelBindsModule {
        // Puts StudioDetailViewModel into the Hilt view model map under its class key.
        @IntoMap
        @dagger.multibindings.LazyClassKey(StudioDetailViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StudioDetailViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class SavedStateFlagModule {
        // Adds StudioDetailViewModel's key to the key set; the returned value is not used.
        @dagger.multibindings.LazyClassKey(StudioDetailViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }
    }
}
