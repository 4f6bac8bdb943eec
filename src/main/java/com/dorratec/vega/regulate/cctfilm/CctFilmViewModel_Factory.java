/*
 * Builds CctFilmViewModel objects for Dagger from three providers: RegulateRepository,
 * UsePresetRepository and DeviceManagerRepository. The constructor and create() only keep the
 * providers. Each get() resolves all three and hands them to newInstance, which calls the
 * view-model constructor. Keeping construction in newInstance lets callers that already hold the
 * dependencies build a view model without any providers.
 */
package com.dorratec.vega.regulate.cctfilm;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CctFilmViewModel_Factory implements dagger.internal.Factory<CctFilmViewModel> {
    public final Provider<RegulateRepository> regulateRepositoryProvider;

    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public CctFilmViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static CctFilmViewModel_Factory create(Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new CctFilmViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
    }

    /**
     * The argument order must match the CctFilmViewModel constructor: regulate repository, then
     * preset repository, then device manager repository.
     */
    public static CctFilmViewModel newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository,
                                               DeviceManagerRepository deviceManagerRepository) {
        return new CctFilmViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
    }

    @Override
    public CctFilmViewModel get() {
        // Resolves every provider on each call and returns a new view model each time. Whether the
        // repositories themselves are shared depends on the providers.
        return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
    }
}
