package com.dorratec.vega.guide;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers GuideViewModel with Hilt's view-model map in two halves: one module adds the class to
 * the key set, and the other binds the instance into the view-model map.
 */
@OriginatingElement(
    topLevelClass = GuideViewModel.class
)
public final class GuideViewModelModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class GuideModuleProvides {
        /**
         * The returned true is only a presence marker; the class key is what adds GuideViewModel
         * to the key set.
         */
        @HiltViewModelMap.KeySet
        @LazyClassKey(GuideViewModel.class)
        @IntoMap
        @Provides
        public static boolean provideFeatureEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds maps the entry directly to the GuideViewModel binding, exposed as a ViewModel, so
         * the method needs no body.
         */
        @LazyClassKey(GuideViewModel.class)
        @HiltViewModelMap
        @IntoMap
        @Binds
        public abstract ViewModel bindViewModel(GuideViewModel viewModel);
    }
}
