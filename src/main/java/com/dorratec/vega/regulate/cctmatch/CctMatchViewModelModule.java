/*
 * Registers CctMatchViewModel with Hilt's view-model map in two parts. The ViewModelComponent
 * module binds the concrete view model into the map, keyed by its class. The
 * ActivityRetainedComponent module puts a flag under the same class key into the key set.
 */
package com.dorratec.vega.regulate.cctmatch;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CctMatchViewModel.class)
public final class CctMatchViewModelModule {
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    abstract public static class CctMatchViewModelBinding {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CctMatchViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        abstract public ViewModel bindViewModel(CctMatchViewModel viewModel);
    }
    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class CctMatchFlagModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CctMatchViewModel.class)
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // Always true, because the entry only has to exist in the key set.
            return true;
        }
    }
}
