/*
 * Registers CctFilmViewModel with Hilt's view-model map in two parts. The ViewModelComponent
 * module binds the concrete view model into the map, keyed by its class. The
 * ActivityRetainedComponent module puts a flag under the same class key into the key set.
 */
package com.dorratec.vega.regulate.cctfilm;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = CctFilmViewModel.class)
public final class CctFilmViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    abstract public static class CctFilmViewModelBinding {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CctFilmViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        abstract public ViewModel bindViewModel(CctFilmViewModel viewModel);
    }
    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class CctFilmFlagModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(CctFilmViewModel.class)
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // Always true, because the entry only has to exist in the key set.
            return true;
        }
    }
}
