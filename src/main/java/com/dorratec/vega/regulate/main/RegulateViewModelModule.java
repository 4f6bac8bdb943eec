/*
 * Registers RegulateViewModel with Hilt in two parts. The binding module, installed in the view
 * model component, adds the view model to Hilt's ViewModel map under a lazy class key. The enabled
 * module, installed in the activity-retained component, adds a true entry under the same key to
 * the key set. Both must use the same class key for the two entries to line up.
 */
package com.dorratec.vega.regulate.main;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = RegulateViewModel.class
)
public final class RegulateViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class RegulateViewModelBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(RegulateViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RegulateViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class RegulateEnabledModule {
        @Provides
        @IntoMap
        @LazyClassKey(RegulateViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
