package com.dorratec.vega.studio.sort;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.studio.StudioStore;

@e_2
@w_2
@x_2
public final class DeviceAndGroupSortViewModel_Factory implements h_2<DeviceAndGroupSortViewModel> {
    public final t_2<StudioStore> studioRepositoryProvider;

    public DeviceAndGroupSortViewModel_Factory(t_2<StudioStore> studioRepositoryProvider) {
        this.studioRepositoryProvider = studioRepositoryProvider;
    }

    public static DeviceAndGroupSortViewModel_Factory create(t_2<StudioStore> studioRepositoryProvider) {
        return new DeviceAndGroupSortViewModel_Factory(studioRepositoryProvider);
    }

    /**
     * Constructs directly from an existing store, skipping the provider.
     */
    public static DeviceAndGroupSortViewModel newInstance(StudioStore studioStore) {
        return new DeviceAndGroupSortViewModel(studioStore);
    }

    @Override
    public DeviceAndGroupSortViewModel get() {
        return newInstance(this.studioRepositoryProvider.get());
    }
}
