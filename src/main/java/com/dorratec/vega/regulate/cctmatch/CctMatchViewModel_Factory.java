package com.dorratec.vega.regulate.cctmatch;

import Ec.e_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@e_2
@w_2
@x_2
public final class CctMatchViewModel_Factory implements Ec.h_2<CctMatchViewModel> {
    public final t_2<RegulateRepository> regulateRepositoryProvider;

    public final t_2<UsePresetRepository> usePresetRepositoryProvider;

    public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public CctMatchViewModel_Factory(t_2<RegulateRepository> regulateRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static CctMatchViewModel_Factory create(t_2<RegulateRepository> regulateRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new CctMatchViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
    }

    /**
     * Argument order must match the CctMatchViewModel constructor: regulate, use preset, device
     * manager.
     */
    public static CctMatchViewModel newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
        return new CctMatchViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
    }

    @Override
    public CctMatchViewModel get() {
        // A new view model is built on every call; providers are queried each time.
        return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
    }
}
