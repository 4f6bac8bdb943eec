/*
 * Supplies CctFilmRepository instances to Dagger. The constructor and create() only store
 * providers for RegulateRepository and DeviceManagerRepository. Each get() call pulls one value
 * from each provider and passes them through newInstance to the CctFilmRepository constructor, so
 * nothing is built until get() runs.
 */
package com.dorratec.vega.regulate.cctfilm;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CctFilmDeviceViewModel_Factory implements dagger.internal.Factory<CctFilmRepository> {
    public final Provider<RegulateRepository> regulateRepositoryProvider;

    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public CctFilmDeviceViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static CctFilmDeviceViewModel_Factory create(Provider<RegulateRepository> regulateRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new CctFilmDeviceViewModel_Factory(regulateRepositoryProvider, deviceManagerRepositoryProvider);
    }

    /**
     * Builds the repository from dependencies that are already resolved. get() goes through here,
     * so the constructor call lives in one place.
     */
    public static CctFilmRepository newInstance(RegulateRepository regulateRepository, DeviceManagerRepository deviceManagerRepository) {
        return new CctFilmRepository(regulateRepository, deviceManagerRepository);
    }

    @Override
    public CctFilmRepository get() {
        // Each call builds a new CctFilmRepository. Whether the two dependencies are shared
        // between calls depends only on what the providers return.
        return newInstance(regulateRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
    }
}
