/*
 * Registers FxProgramViewModel with Hilt's view model lookup through two nested modules that use
 * the same lazy class key. BindingModule, installed in the activity-retained component, adds true
 * to the key set so the class counts as injectable. ViewModelFactoryBinding, installed in the view
 * model component, binds the constructed instance into the view model map under that key.
 */
package com.dorratec.vega.controlcenter.program;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = FxProgramViewModel.class
)
public final class FxProgramViewModelModule {

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class BindingModule {

        @IntoMap
        @LazyClassKey(FxProgramViewModel.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }

    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class ViewModelFactoryBinding {

        public ViewModelFactoryBinding() {
        }

        /**
         * Abstract binding: the view model instance itself is supplied as the ViewModel stored under
         * the FxProgramViewModel key.
         */
        @IntoMap
        @LazyClassKey(FxProgramViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(FxProgramViewModel viewModel);
    }
}
