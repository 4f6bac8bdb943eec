/*
 * Dagger factory that builds a StudioDetailViewModel from four providers: saved state handle,
 * studio store, device log repository and mesh repository. create wraps the providers in a new
 * factory. Each get resolves all four and passes them to newInstance, which calls the view model
 * constructor. Nothing is cached, so every get yields a new view model.
 */
package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

import androidx.lifecycle.SavedStateHandle;

import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

import app.eventlog.DeviceLogRepository;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class SavedStateStudioViewModelFactory implements dagger.internal.Factory<StudioDetailViewModel> {
    /**
     * Providers are stored rather than their values, so dependencies are resolved only when get
     * runs, once per call.
     */
    public final dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider;

    public final dagger.internal.Provider<StudioStore> studioRepositoryProvider;

    public final dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider;

    public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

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
    public StudioDetailViewModel get() {
        // Resolves the providers left to right in constructor order. If any provider throws, no
        // view model is built.
        return newInstance(savedStateHandleProvider.get(), studioRepositoryProvider.get(), logRepositoryProvider.get(), meshRepositoryProvider.get());
    }

    /**
     * Same as calling the constructor. The argument order here is handle, store, log, mesh, and it
     * is carried straight into the fields.
     */
    public static SavedStateStudioViewModelFactory create(dagger.internal.Provider<SavedStateHandle> savedStateHandleProvider,
            dagger.internal.Provider<StudioStore> studioRepositoryProvider,
            dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider,
            dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider) {
        return new SavedStateStudioViewModelFactory(savedStateHandleProvider, studioRepositoryProvider, logRepositoryProvider, meshRepositoryProvider);
    }

    /**
     * Builds StudioDetailViewModel from already resolved dependencies; the argument order matches StudioDetailViewModel's
     * constructor.
     */
    public static StudioDetailViewModel newInstance(SavedStateHandle savedStateHandle,
            StudioStore studioRepository, DeviceLogRepository logRepository,
            StudioMeshRepository meshRepository) {
        return new StudioDetailViewModel(savedStateHandle, studioRepository, logRepository, meshRepository);
    }
}
