package com.dorratec.vega.studio;

import Ec.e_2;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

import app.eventlog.DeviceLogRepository;

@e_2
@Ec.w_2
@Ec.x_2
public final class SavedStateStudioViewModelFactory implements Ec.h_2<s0_2> {
    public final Ec.t_2<SavedStateHandle> savedStateHandleProvider;

    public final Ec.t_2<StudioStore> studioRepositoryProvider;

    public final Ec.t_2<DeviceLogRepository> logRepositoryProvider;

    public final Ec.t_2<StudioMeshRepository> meshRepositoryProvider;

    /**
     * The parameter order here (handle, store, log, mesh) differs from StudioListViewModelFactory;
     * keep create and newInstance in the same order.
     */
    public SavedStateStudioViewModelFactory(Ec.t_2<SavedStateHandle> savedStateHandleProvider,
            Ec.t_2<StudioStore> studioRepositoryProvider,
            Ec.t_2<DeviceLogRepository> logRepositoryProvider,
            Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.studioRepositoryProvider = studioRepositoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    @Override
    public s0_2 get() {
        return newInstance(savedStateHandleProvider.get(), studioRepositoryProvider.get(), logRepositoryProvider.get(), meshRepositoryProvider.get());
    }

    public static SavedStateStudioViewModelFactory create(Ec.t_2<SavedStateHandle> savedStateHandleProvider,
            Ec.t_2<StudioStore> studioRepositoryProvider,
            Ec.t_2<DeviceLogRepository> logRepositoryProvider,
            Ec.t_2<StudioMeshRepository> meshRepositoryProvider) {
        return new SavedStateStudioViewModelFactory(savedStateHandleProvider, studioRepositoryProvider, logRepositoryProvider, meshRepositoryProvider);
    }

    /**
     * Builds s0_2 from already resolved dependencies; the argument order matches s0_2's
     * constructor.
     */
    public static s0_2 newInstance(SavedStateHandle savedStateHandle,
            StudioStore studioRepository, DeviceLogRepository logRepository,
            StudioMeshRepository meshRepository) {
        return new s0_2(savedStateHandle, studioRepository, logRepository, meshRepository);
    }
}
