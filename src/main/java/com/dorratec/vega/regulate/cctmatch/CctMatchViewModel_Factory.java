/*
 * Builds CctMatchViewModel objects for Dagger from three providers: RegulateRepository,
 * UsePresetRepository and DeviceManagerRepository. The constructor and create() only keep the
 * providers. Each get() resolves all three and hands them to newInstance, which calls the
 * view-model constructor. Keeping construction in newInstance lets callers that already hold the
 * dependencies build a view model without any providers.
 */
package com.dorratec.vega.regulate.cctmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CctMatchViewModel_Factory implements dagger.internal.Factory<CctMatchViewModel> {
    public final Provider<RegulateRepository> regulateRepositoryProvider;

    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public CctMatchViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
    }

    public static CctMatchViewModel_Factory create(Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider) {
        return new CctMatchViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider);
    }

    /**
     * The argument order must match the CctMatchViewModel constructor: regulate repository, then
     * preset repository, then device manager repository.
     */
    public static CctMatchViewModel newInstance(RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, DeviceManagerRepository deviceManagerRepository) {
        return new CctMatchViewModel(regulateRepository, usePresetRepository, deviceManagerRepository);
    }

    @Override
    public CctMatchViewModel get() {
        // Resolves every provider on each call and returns a new view model each time. Whether the
        // repositories themselves are shared depends on the providers.
        return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get());
    }
}
