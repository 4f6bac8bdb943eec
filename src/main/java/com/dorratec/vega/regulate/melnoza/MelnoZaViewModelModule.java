/*
 * Registers MelnoZaViewModel with Hilt through two modules. One binds the view model into the Hilt
 * view-model map in the view-model component. The other adds a true entry, keyed by the same
 * class, to the key set in the activity-retained component.
 */
package com.dorratec.vega.regulate.melnoza;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MelnoZaViewModel.class)
public final class MelnoZaViewModelModule {
    @dagger.Module
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public static abstract class MelnoZaViewModelBinding {
        // Keyed by the view model class, the same key the flag module below uses, so the map entry
        // and the key-set entry match.
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(MelnoZaViewModel.class)
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(MelnoZaViewModel viewModel);
    }

    @dagger.Module
    @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class MelnoZaViewModelFlagModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(MelnoZaViewModel.class)
        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
