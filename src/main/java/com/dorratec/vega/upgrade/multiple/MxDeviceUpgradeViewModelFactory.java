/*
 * Supplies MxDeviceUpgradeViewModel instances to Dagger by holding providers for its three
 * constructor arguments. Each get call pulls a value from every provider and builds a new view
 * model, so nothing is cached here and any scoping comes from the providers themselves.
 * createInstance offers the same construction for callers that already hold the arguments.
 */
package com.dorratec.vega.upgrade.multiple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MxDeviceUpgradeViewModelFactory implements Factory<MxDeviceUpgradeViewModel> {

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<UpgradeDeviceRepository> udRepositoryProvider;

    public final Provider<StudioMeshRepository> meshRepositoryProvider;


    public MxDeviceUpgradeViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UpgradeDeviceRepository> udRepositoryProvider, Provider<StudioMeshRepository> meshRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.udRepositoryProvider = udRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them.
     */
    public static MxDeviceUpgradeViewModelFactory newInstance(Provider<SavedStateHandle> savedStateHandleProvider, Provider<UpgradeDeviceRepository> udRepositoryProvider, Provider<StudioMeshRepository> meshRepositoryProvider) {
        return new MxDeviceUpgradeViewModelFactory(savedStateHandleProvider, udRepositoryProvider, meshRepositoryProvider);
    }

    public static MxDeviceUpgradeViewModel createInstance(SavedStateHandle savedStateHandle, UpgradeDeviceRepository udRepository, StudioMeshRepository meshRepository) {
        return new MxDeviceUpgradeViewModel(savedStateHandle, udRepository, meshRepository);
    }

    @Override
    public MxDeviceUpgradeViewModel get() {
        // The provider order must match the view model constructor: saved state, then upgrade
        // device repository, then mesh repository.
        return new MxDeviceUpgradeViewModel(savedStateHandleProvider.get(), udRepositoryProvider.get(), meshRepositoryProvider.get());
    }


}
