package com.dorratec.vega.studio.sort;

import Yb.h_2;
import Yb.i_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Puts the sort view model into the Hilt view-model map so the default factories can build it.
 */
@pc.a_2(topLevelClass = DeviceAndGroupSortViewModel.class)
public final class DeviceAndGroupSortViewModelModule {

    @h_2
    @ac.e_2(cc.f_2.class)
    public abstract static class DeviceAndGroupSortViewModelBindsModule {
        @HiltViewModelMap
        @Yb.a_2
        @Gc.d_2
        @Gc.f_2(DeviceAndGroupSortViewModel.class)
        public abstract ViewModel bindViewModel(DeviceAndGroupSortViewModel deviceAndGroupSortViewModel);
    }

    @h_2
    @ac.e_2(cc.b_2.class)
    public static final class DeviceAndGroupSortViewModelProvidesModule {
        @i_2
        @HiltViewModelMap.KeySet
        @Gc.d_2
        @Gc.f_2(DeviceAndGroupSortViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}
