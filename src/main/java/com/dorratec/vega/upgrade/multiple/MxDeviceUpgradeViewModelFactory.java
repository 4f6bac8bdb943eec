package com.dorratec.vega.upgrade.multiple;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.upgrade.UpgradeDeviceRepository;

@e_2
@Ec.w_2
@Ec.x_2
public final class MxDeviceUpgradeViewModelFactory implements h_2<MxDeviceUpgradeViewModel> {

    public final t_2<SavedStateHandle> savedStateHandleProvider;

    public final t_2<UpgradeDeviceRepository> udRepositoryProvider;

    public final t_2<StudioMeshRepository> meshRepositoryProvider;


    /**
     * Stores providers rather than values so dependencies are resolved only when get() runs.
     */
    public MxDeviceUpgradeViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider, t_2<UpgradeDeviceRepository> udRepositoryProvider, t_2<StudioMeshRepository> meshRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.udRepositoryProvider = udRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    /**
     * Static entry point used by generated wiring; it is equivalent to calling the constructor.
     */
    public static MxDeviceUpgradeViewModelFactory newInstance(t_2<SavedStateHandle> savedStateHandleProvider, t_2<UpgradeDeviceRepository> udRepositoryProvider, t_2<StudioMeshRepository> meshRepositoryProvider) {
        return new MxDeviceUpgradeViewModelFactory(savedStateHandleProvider, udRepositoryProvider, meshRepositoryProvider);
    }

    /**
     * Builds directly from supplied values without providers, for callers that already hold the
     * dependencies.
     */
    public static MxDeviceUpgradeViewModel createInstance(SavedStateHandle savedStateHandle, UpgradeDeviceRepository udRepository, StudioMeshRepository meshRepository) {
        return new MxDeviceUpgradeViewModel(savedStateHandle, udRepository, meshRepository);
    }

    /**
     * Asks each provider for a value on every call, so each get() builds a new view model.
     */
    @Override
    public MxDeviceUpgradeViewModel get() {
        return new MxDeviceUpgradeViewModel(savedStateHandleProvider.get(), udRepositoryProvider.get(), meshRepositoryProvider.get());
    }


}
