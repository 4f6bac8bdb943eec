/*
 * Dagger factory that builds RegulateViewModel from four repository providers. get() asks each
 * provider for a value in the order regulate, device manager, log, mesh, and passes the four
 * values to newInstance, which calls the constructor. create() only wraps the providers. Providers
 * are queried on every get(), so whether repositories are shared depends on their own bindings.
 */
package com.dorratec.vega.regulate.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.eventlog.DeviceLogRepository;
import app.regulate.RegulateRepository;

import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RegulateViewModel_Factory implements Factory<RegulateViewModel> {
    public final Provider<RegulateRepository> regulateRepositoryProvider;

    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public final Provider<DeviceLogRepository> logRepositoryProvider;

    public final Provider<StudioMeshRepository> meshRepositoryProvider;

    public RegulateViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
                                     Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
                                     Provider<DeviceLogRepository> logRepositoryProvider,
                                     Provider<StudioMeshRepository> meshRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
        this.logRepositoryProvider = logRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    @Override
    public RegulateViewModel get() {
        // Arguments are evaluated left to right, so the regulate provider runs first; if any
        // provider throws, the later ones are not called and no view model is built.
        return newInstance(regulateRepositoryProvider.get(), deviceManagerRepositoryProvider.get(), logRepositoryProvider.get(), meshRepositoryProvider.get());
    }

    public static RegulateViewModel_Factory create(
            Provider<RegulateRepository> regulateRepositoryProvider,
            Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
            Provider<DeviceLogRepository> logRepositoryProvider,
            Provider<StudioMeshRepository> meshRepositoryProvider) {
        // Stores the providers without calling any of them; each is first queried in get().
        return new RegulateViewModel_Factory(regulateRepositoryProvider, deviceManagerRepositoryProvider, logRepositoryProvider, meshRepositoryProvider);
    }

    public static RegulateViewModel newInstance(RegulateRepository regulateRepository,
                                                DeviceManagerRepository deviceManagerRepository,
                                                DeviceLogRepository logRepository,
                                                StudioMeshRepository meshRepository) {
        // Each parameter has its own type, so the compiler catches any mismatch with the order of
        // the RegulateViewModel constructor.
        return new RegulateViewModel(regulateRepository, deviceManagerRepository, logRepository, meshRepository);
    }
}
