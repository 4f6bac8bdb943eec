package com.dorratec.vega.studio.sort;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class DeviceAndGroupSortViewModelMapKeySet implements h_2 {

    public static final class DeviceAndGroupSortViewModelMapKeySetHolder {
        public static final DeviceAndGroupSortViewModelMapKeySet INSTANCE = new DeviceAndGroupSortViewModelMapKeySet(0);
    }

    public DeviceAndGroupSortViewModelMapKeySet() {
    }

    public DeviceAndGroupSortViewModelMapKeySet(int i) {
    }

    public static DeviceAndGroupSortViewModelMapKeySet getInstance() {
        // Returns the one shared instance, created lazily by the holder class.
        return DeviceAndGroupSortViewModelMapKeySetHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return true;
    }

    public Boolean getBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
