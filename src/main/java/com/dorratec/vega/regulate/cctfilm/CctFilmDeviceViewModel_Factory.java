package com.dorratec.vega.regulate.cctfilm;

import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@Ec.e_2
@w_2
@x_2
public final class CctFilmDeviceViewModel_Factory implements Ec.h_2<CctFilmRepository> {
    public final t_2<RegulateRepository> regulateRepositoryProvider;

    public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public CctFilmDeviceViewModel_Factory(t_2<RegulateRepository> regulateRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static CctFilmDeviceViewModel_Factory create(t_2<RegulateRepository> regulateRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new CctFilmDeviceViewModel_Factory(regulateRepositoryProvider, deviceManagerRepositoryProvider);
    }

    /**
     * Direct construction without providers, for callers that already hold both repositories.
     */
    public static CctFilmRepository newInstance(RegulateRepository regulateRepository, DeviceManagerRepository deviceManagerRepository) {
        return new CctFilmRepository(regulateRepository, deviceManagerRepository);
    }

    @Override
    public CctFilmRepository get() {
        // Each call asks both providers again, so scoping depends on the providers passed in.
        return newInstance(regulateRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
    }
}
