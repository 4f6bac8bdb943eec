/*
 * Dagger factory that builds a StudioListViewModel from four providers: studio store, mesh
 * repository, preset repository and device log repository. create wraps the providers. Each get
 * resolves all four and hands them to newInstance, which calls the view model constructor, so
 * every call produces a new view model.
 */
package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

import app.eventlog.DeviceLogRepository;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class StudioListViewModelFactory implements dagger.internal.Factory<StudioListViewModel> {
    /**
     * Providers are held instead of resolved values, so each dependency is fetched anew on every
     * get.
     */
    public final dagger.internal.Provider<StudioStore> studioRepositoryProvider;

    public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

    public final dagger.internal.Provider<PresetRepository> presetRepositoryProvider;

    public final dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider;

    public StudioListViewModelFactory(dagger.internal.Provider<StudioStore> studioRepositoryProvider,
            dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider,
            dagger.internal.Provider<PresetRepository> presetRepositoryProvider,
            dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider) {
        this.studioRepositoryProvider = studioRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
        this.presetRepositoryProvider = presetRepositoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }

    @Override
    public StudioListViewModel get() {
        // Resolves the providers in the order store, mesh, preset, log, matching the constructor.
        // If a provider throws, no view model is created.
        return newInstance(studioRepositoryProvider.get(), meshRepositoryProvider.get(), presetRepositoryProvider.get(), logRepositoryProvider.get());
    }

    public static StudioListViewModelFactory create(dagger.internal.Provider<StudioStore> studioRepositoryProvider,
            dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider,
            dagger.internal.Provider<PresetRepository> presetRepositoryProvider,
            dagger.internal.Provider<DeviceLogRepository> logRepositoryProvider) {
        return new StudioListViewModelFactory(studioRepositoryProvider, meshRepositoryProvider, presetRepositoryProvider, logRepositoryProvider);
    }

    /**
     * Builds StudioListViewModel directly from already resolved dependencies. The parameter order
     * must match StudioListViewModel's constructor.
     */
    public static StudioListViewModel newInstance(StudioStore studioRepository,
            StudioMeshRepository meshRepository, PresetRepository presetRepository,
            DeviceLogRepository logRepository) {
        return new StudioListViewModel(studioRepository, meshRepository, presetRepository, logRepository);
    }
}
