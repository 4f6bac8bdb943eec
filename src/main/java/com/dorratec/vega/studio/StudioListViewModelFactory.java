package com.dorratec.vega.studio;

import Ec.e_2;

import app.eventlog.DeviceLogRepository;
import com.dorratec.vega.data.preset.PresetRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

@e_2
@Ec.w_2
@Ec.x_2
public final class StudioListViewModelFactory implements Ec.h_2<StudioListViewModel> {
    public final Ec.t_2<StudioStore> studioRepositoryProvider;

    public final Ec.t_2<StudioMeshRepository> meshRepositoryProvider;

    public final Ec.t_2<PresetRepository> presetRepositoryProvider;

    public final Ec.t_2<DeviceLogRepository> logRepositoryProvider;

    /**
     * Holds providers rather than instances so dependencies are resolved only when get() is
     * called, not when the factory is built.
     */
    public StudioListViewModelFactory(Ec.t_2<StudioStore> studioRepositoryProvider,
            Ec.t_2<StudioMeshRepository> meshRepositoryProvider,
            Ec.t_2<PresetRepository> presetRepositoryProvider,
            Ec.t_2<DeviceLogRepository> logRepositoryProvider) {
        this.studioRepositoryProvider = studioRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
        this.presetRepositoryProvider = presetRepositoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
    }

    @Override
    public StudioListViewModel get() {
        // Each call asks every provider for a fresh dependency and builds a new view model, so
        // nothing is cached here; scoping is up to the providers.
        return newInstance(studioRepositoryProvider.get(), meshRepositoryProvider.get(), presetRepositoryProvider.get(), logRepositoryProvider.get());
    }

    /**
     * Static entry point that only wraps the four providers; argument order must match the
     * constructor.
     */
    public static StudioListViewModelFactory create(Ec.t_2<StudioStore> studioRepositoryProvider,
            Ec.t_2<StudioMeshRepository> meshRepositoryProvider,
            Ec.t_2<PresetRepository> presetRepositoryProvider,
            Ec.t_2<DeviceLogRepository> logRepositoryProvider) {
        return new StudioListViewModelFactory(studioRepositoryProvider, meshRepositoryProvider, presetRepositoryProvider, logRepositoryProvider);
    }

    /**
     * Builds the view model directly from already resolved dependencies, skipping the providers.
     */
    public static StudioListViewModel newInstance(StudioStore studioRepository,
            StudioMeshRepository meshRepository, PresetRepository presetRepository,
            DeviceLogRepository logRepository) {
        return new StudioListViewModel(studioRepository, meshRepository, presetRepository, logRepository);
    }
}
