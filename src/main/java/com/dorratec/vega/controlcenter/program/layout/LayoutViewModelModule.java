package com.dorratec.vega.controlcenter.program.layout;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

/**
 * Binds FxLayoutViewModel into Hilt's view model maps so the layout screen can obtain it by key.
 */
@pc.a_2(topLevelClass = FxLayoutViewModel.class)
public final class LayoutViewModelModule {

    @Module
    @InstallIn(cc.b_2.class)
    public static final class ViewModelKeyProvider {

        /**
         * Always true, so the key for FxLayoutViewModel is always present in the key set.
         */
        @IntoMap
        @LazyClassKey(FxLayoutViewModel.class)
        @Provides
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideEnabled() {
            return true;
        }

    }

    @Module
    @InstallIn(cc.f_2.class)
    public abstract static class BindsModule {

        /**
         * Maps FxLayoutViewModel to ViewModel; Hilt supplies the instance, so this method has no body.
         */
        @IntoMap
        @LazyClassKey(FxLayoutViewModel.class)
        @Yb.a_2
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract ViewModel bindViewModel(FxLayoutViewModel viewModel);

    }

}
