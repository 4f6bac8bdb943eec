/*
 * Registers ShareStudioViewModel with Hilt through two modules keyed by the same class. One binds
 * the instance into the view-model map of ViewModelComponent. The other adds a true entry for that
 * class to the key set in ActivityRetainedComponent.
 */
package com.dorratec.vega.studio.share;

import dagger.multibindings.IntoMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ShareStudioViewModel.class)
public final class ShareViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ShareViewModelBindsModule {
        /**
         * Binds maps the class key straight to the injected ShareStudioViewModel, so this abstract
         * method needs no body.
         */
        @HiltViewModelMap
        @Binds
        @IntoMap
        @dagger.multibindings.LazyClassKey(ShareStudioViewModel.class)
        public abstract ViewModel bindViewModel(ShareStudioViewModel shareViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ShareViewModelProvidesModule {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @dagger.multibindings.LazyClassKey(ShareStudioViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}
