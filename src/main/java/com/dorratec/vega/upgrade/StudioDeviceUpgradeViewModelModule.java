/*
 * Groups two Hilt modules that register StudioDeviceUpgradeViewModel. The binding module,
 * installed in ViewModelComponent, places the injected view model into the Hilt view model map
 * under its class key. The key module, installed in ActivityRetainedComponent, adds true under the
 * same key to the key set. The private constructor keeps the outer class from being instantiated.
 */
package com.dorratec.vega.upgrade;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = StudioDeviceUpgradeViewModel.class)
public final class StudioDeviceUpgradeViewModelModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class StudioDeviceUpgradeBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(StudioDeviceUpgradeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StudioDeviceUpgradeViewModel studioDeviceUpgradeViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class StudioDeviceUpgradeKeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(StudioDeviceUpgradeViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean enabled() {
            // The value is always true; only the presence of the class key in the key set matters.
            return true;
        }
    }

    private StudioDeviceUpgradeViewModelModule() {
    }
}
