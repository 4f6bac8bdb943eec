package com.dorratec.vega.studio;

import dagger.multibindings.IntoMap;

import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = StudioViewModel2.class
)
public final class SavedStateViewModelModule {
    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class SavedStateViewModelBindsModule {
        // Puts StudioViewModel2 into the Hilt view model map under its class key.
        @IntoMap
        @dagger.multibindings.LazyClassKey(StudioViewModel2.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StudioViewModel2 viewModel);
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class SavedStateFlagModule {
        // Adds StudioViewModel2's key to the key set; the returned value is not used.
        @dagger.multibindings.LazyClassKey(StudioViewModel2.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }
    }
}
