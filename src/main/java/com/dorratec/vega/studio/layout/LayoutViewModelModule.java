/*
 * Registers LayoutViewModel with Hilt's view-model machinery through two modules. One adds its
 * class key to the key set in ActivityRetainedComponent. The other binds the instance into the
 * ViewModel map in ViewModelComponent, keyed by the same class.
 */
package com.dorratec.vega.studio.layout;

import dagger.multibindings.LazyClassKey;

import dagger.Module;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = LayoutViewModel.class)
public final class LayoutViewModelModule {

    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    @Module
    public static final class KeySetModule {
        @HiltViewModelMap.KeySet
        @dagger.Provides
        @dagger.multibindings.IntoMap
        @LazyClassKey(LayoutViewModel.class)
        public static boolean provideFlag() {
            // Registers LayoutViewModel in the key set. Only the key's presence matters; the value is always
            // true.
            return true;
        }
    }

    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    @Module
    public static abstract class ViewModelBindingModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @LazyClassKey(LayoutViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LayoutViewModel viewModel);
    }
}
