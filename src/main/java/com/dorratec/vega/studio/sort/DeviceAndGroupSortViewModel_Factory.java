/*
 * Dagger factory that creates a fresh DeviceAndGroupSortViewModel on each get call from a
 * StudioStore taken from the provider at that moment. create wraps the provider, and newInstance
 * constructs directly from a store the caller already holds.
 */
package com.dorratec.vega.studio.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.StudioStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceAndGroupSortViewModel_Factory implements Factory<DeviceAndGroupSortViewModel> {
    public final Provider<StudioStore> studioRepositoryProvider;

    public DeviceAndGroupSortViewModel_Factory(Provider<StudioStore> studioRepositoryProvider) {
        this.studioRepositoryProvider = studioRepositoryProvider;
    }

    public static DeviceAndGroupSortViewModel_Factory create(Provider<StudioStore> studioRepositoryProvider) {
        return new DeviceAndGroupSortViewModel_Factory(studioRepositoryProvider);
    }

    public static DeviceAndGroupSortViewModel newInstance(StudioStore studioStore) {
        return new DeviceAndGroupSortViewModel(studioStore);
    }

    @Override
    public DeviceAndGroupSortViewModel get() {
        // Nothing is cached here, so every get reads the provider again and returns a separate
        // view model.
        return newInstance(this.studioRepositoryProvider.get());
    }
}
