/*
 * Builds StudioDeviceUpgradeViewModel from an UpgradeDeviceRepository and a StudioMeshRepository.
 * get takes one value from each provider and passes them to newInstance, which calls the
 * constructor directly. No scope is declared, so every get yields a new view model.
 */
package com.dorratec.vega.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioDeviceUpgradeViewModelFactory implements Factory<StudioDeviceUpgradeViewModel> {

    public final Provider<StudioMeshRepository> meshRepositoryProvider;

    public final Provider<UpgradeDeviceRepository> udRepositoryProvider;

    /**
     * The upgrade repository provider comes first and the mesh provider second, opposite to the
     * order in which the fields are declared; callers of create must keep this parameter order.
     */
    public StudioDeviceUpgradeViewModelFactory(Provider<UpgradeDeviceRepository> udRepositoryProvider, Provider<StudioMeshRepository> meshRepositoryProvider) {
        this.udRepositoryProvider = udRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    public static StudioDeviceUpgradeViewModelFactory create(Provider<UpgradeDeviceRepository> udRepositoryProvider, Provider<StudioMeshRepository> meshRepositoryProvider) {
        return new StudioDeviceUpgradeViewModelFactory(udRepositoryProvider, meshRepositoryProvider);
    }

    public static StudioDeviceUpgradeViewModel newInstance(UpgradeDeviceRepository udRepository, StudioMeshRepository meshRepository) {
        return new StudioDeviceUpgradeViewModel(udRepository, meshRepository);
    }

    @Override // javax.inject.Provider
    public StudioDeviceUpgradeViewModel get() {
        // The upgrade repository is fetched before the mesh repository, and both go into the
        // constructor in that same order.
        return newInstance(this.udRepositoryProvider.get(), this.meshRepositoryProvider.get());
    }
}
