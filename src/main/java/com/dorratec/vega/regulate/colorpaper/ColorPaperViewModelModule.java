/*
 * Registers ColorPaperViewModel with Hilt's view model maps under its class key. KeyModule adds a
 * key-set entry in the activity-retained component, marking the class as available, and
 * ViewModelBindingModule binds the view model itself in the view model component.
 */
package com.dorratec.vega.regulate.colorpaper;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = ColorPaperViewModel.class
)
public final class ColorPaperViewModelModule {

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeyModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(ColorPaperViewModel.class)
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(ColorPaperViewModel.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ColorPaperViewModel colorPaperViewModel);
    }
}
