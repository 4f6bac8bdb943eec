/*
 * Registers FxLayoutViewModel with Hilt's view model machinery through two modules keyed by the
 * same class. The key-set module marks the class as a Hilt view model in the activity-retained
 * component. The binds module maps that class to its instance in the view model component.
 */
package com.dorratec.vega.controlcenter.program.layout;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = FxLayoutViewModel.class)
public final class LayoutViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyProvider {

        /**
         * The returned true becomes this class key's entry in the KeySet map. It is the same value
         * that KeySetProvider returns.
         */
        @IntoMap
        @LazyClassKey(FxLayoutViewModel.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }

    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {

        /**
         * Maps FxLayoutViewModel to ViewModel; Hilt supplies the instance, so this method has no body.
         */
        @IntoMap
        @LazyClassKey(FxLayoutViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(FxLayoutViewModel viewModel);

    }

}
