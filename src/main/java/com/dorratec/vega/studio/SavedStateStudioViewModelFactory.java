package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

import app.eventlog.DeviceLogRepository;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SavedStateStudioViewModelFactory implements dagger.internal.Factory<s0_2> {
    public final dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider;

    public final dagger.internal.Provider<StudioStore> studioRepositoryProvider;

    public final dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider;

    public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

    /**
     * The parameter order here (handle, store, log, mesh) differs from StudioListViewModelFactory;
     * keep create and newInstance in the same order.
     */
    public SavedStateStudioViewModelFactory(dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider,
            dagger.internal.Provider<StudioStore> studioRepositoryProvider,
            dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider,
            dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.studioRepositoryProvider = studioRepositoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    @Override
    public s0_2 get() {
        return newInstance(savedStateHandleProvider.get(), studioRepositoryProvider.get(), logRepositoryProvider.get(), meshRepositoryProvider.get());
    }

    public static SavedStateStudioViewModelFactory create(dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider,
            dagger.internal.Provider<StudioStore> studioRepositoryProvider,
            dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider,
            dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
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
