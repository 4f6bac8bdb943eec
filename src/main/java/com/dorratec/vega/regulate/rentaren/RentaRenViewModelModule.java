/*
 * Registers RentaRenViewModel with Hilt through two nested modules keyed by the same lazy class
 * key. One binds the view model into Hilt's ViewModel map within the view model component. The
 * other, in the activity-retained component, marks that key as enabled with true in the key set.
 * If either module used a different key, the two entries would not match.
 */
package com.dorratec.vega.regulate.rentaren;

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
        topLevelClass = RentaRenViewModel.class
)
public final class RentaRenViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class RentaRenViewModelBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(RentaRenViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RentaRenViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class RentaRenEnabledModule {
        @Provides
        @IntoMap
        @LazyClassKey(RentaRenViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
