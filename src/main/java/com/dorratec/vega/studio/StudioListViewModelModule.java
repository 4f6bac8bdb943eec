/*
 * Hilt modules that register StudioListViewModel. The binds module, in the view model component,
 * puts the view model into the Hilt view model map under a lazy class key. The flag module, in the
 * activity-retained component, adds that same key to the key set with the value true.
 */
package com.dorratec.vega.studio;

import dagger.multibindings.IntoMap;

import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = StudioListViewModel.class
)
public final class StudioListViewModelModule {
    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class StudioListViewModelBindsModule {
        @dagger.multibindings.LazyClassKey(StudioListViewModel.class)
        @dagger.Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StudioListViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class StudioListViewModelFlagModule {
        // This class key must match the one in the binds module above, or the map entry and the
        // key-set entry refer to different classes.
        @dagger.multibindings.LazyClassKey(StudioListViewModel.class)
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }
    }
}
