package com.dorratec.vega.regulate.cctfilm;

import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@Ec.e_2
@w_2
@x_2
public final class CctFilmViewModel_Factory implements Ec.h_2<CctFilmViewModel> {
    public final t_2<RegulateRepository> regulateRepositoryProvider;

    public final t_2<UsePresetRepository> usePresetRepositoryProvider;

    public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public CctFilmViewModel_Factory(t_2<RegulateRepository> regulateRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static CctFilmViewModel_Factory create(t_2<RegulateRepository> regulateRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new CctFilmViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
    }

    /**
     * Argument order must match the CctFilmViewModel constructor: regulate, use preset, device
     * manager.
     */
    public static CctFilmViewModel newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository,
                                               DeviceManagerRepository deviceManagerRepository) {
        return new CctFilmViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
    }

    @Override
    public CctFilmViewModel get() {
        // A new view model is built on every call; providers are queried each time.
        return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
    }
}
