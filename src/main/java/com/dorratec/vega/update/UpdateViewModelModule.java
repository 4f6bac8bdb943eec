/*
 * Groups two Hilt modules that register UpdateViewModel. The binding module, installed in
 * ViewModelComponent, places the injected UpdateViewModel into the Hilt view model map under its
 * class key. The key module, installed in ActivityRetainedComponent, adds true under that same key
 * to the key set. The private constructor keeps the outer class from being instantiated.
 */
package com.dorratec.vega.update;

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

@OriginatingElement(topLevelClass = UpdateViewModel.class)
public final class UpdateViewModelModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class UpdateViewModelBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(UpdateViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(UpdateViewModel updateViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class UpdateViewModelKeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(UpdateViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean enabled() {
            // The value is always true; only the presence of the class key in the key set matters.
            return true;
        }
    }

    private UpdateViewModelModule() {
    }
}
