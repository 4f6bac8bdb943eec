/*
 * Dagger factory for the Hilt key-set entry of the sort view model, and every accessor returns
 * true. One shared instance comes from a nested holder class.
 */
package com.dorratec.vega.studio.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DeviceAndGroupSortViewModelMapKeySet implements Factory {

    public static final class DeviceAndGroupSortViewModelMapKeySetHolder {
        /**
         * Built when the holder class is first loaded, so getInstance needs no synchronization and
         * always returns this same object.
         */
        public static final DeviceAndGroupSortViewModelMapKeySet INSTANCE = new DeviceAndGroupSortViewModelMapKeySet(0);
    }

    public DeviceAndGroupSortViewModelMapKeySet() {
    }

    public DeviceAndGroupSortViewModelMapKeySet(int i) {
    }

    public static DeviceAndGroupSortViewModelMapKeySet getInstance() {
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
