/*
 * Registers DeviceAndGroupSortViewModel with Hilt through two modules that share one class key.
 * The abstract module binds the instance into the view-model map of ViewModelComponent. The static
 * module adds a true entry for that class to the key set in ActivityRetainedComponent.
 */
package com.dorratec.vega.studio.sort;

import dagger.Module;
import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = DeviceAndGroupSortViewModel.class)
public final class DeviceAndGroupSortViewModelModule {

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class DeviceAndGroupSortViewModelBindsModule {
        /**
         * Binds maps the class key directly to the injected view model, so this abstract method
         * has no body.
         */
        @HiltViewModelMap
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(DeviceAndGroupSortViewModel.class)
        public abstract ViewModel bindViewModel(DeviceAndGroupSortViewModel deviceAndGroupSortViewModel);
    }

    @Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class DeviceAndGroupSortViewModelProvidesModule {
        @Provides
        @HiltViewModelMap.KeySet
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(DeviceAndGroupSortViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}
