/*
 * Dagger factory for RentaRenViewModel. get() queries the regulate, preset, device manager and
 * RentaRen repository providers in that order and passes the four values to newInstance. create()
 * just stores the providers. No value is cached between calls, so whether repositories are shared
 * depends only on how each provider is bound.
 */
package com.dorratec.vega.regulate.rentaren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.rentaren.RentaRenRepository;
import app.regulate.RegulateRepository;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;

/**
 * Builds an RentaRenViewModel from four repository providers; each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RentaRenViewModel_Factory implements Factory<RentaRenViewModel> {
    // Held as providers, so nothing is resolved until get(); the fields are final and set only in
    // the constructor.
    public final Provider<RegulateRepository> regulateRepositoryProvider;

    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;

    public final Provider<RentaRenRepository> rentaRenRepositoryProvider;

    public RentaRenViewModel_Factory(Provider<RegulateRepository> regulateRepositoryProvider,
                                   Provider<UsePresetRepository> usePresetRepositoryProvider,
                                   Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
                                   Provider<RentaRenRepository> rentaRenRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
        this.rentaRenRepositoryProvider = rentaRenRepositoryProvider;
    }

    @Override
    public RentaRenViewModel get() {
        // Arguments evaluate left to right: if the preset provider throws, the device manager and
        // RentaRen providers are never called and no view model is built.
        return newInstance(regulateRepositoryProvider.get(), usePresetRepositoryProvider.get(), deviceManagerRepositoryProvider.get(), rentaRenRepositoryProvider.get());
    }

    public static RentaRenViewModel_Factory create(
            Provider<RegulateRepository> regulateRepositoryProvider,
            Provider<UsePresetRepository> usePresetRepositoryProvider,
            Provider<DeviceManagerRepository> deviceManagerRepositoryProvider,
            Provider<RentaRenRepository> rentaRenRepositoryProvider) {
        // Stores the four providers without calling any of them.
        return new RentaRenViewModel_Factory(regulateRepositoryProvider, usePresetRepositoryProvider, deviceManagerRepositoryProvider, rentaRenRepositoryProvider);
    }

    // Argument order must match the RentaRenViewModel constructor; the four types differ, so a swap
    // fails to compile.
    public static RentaRenViewModel newInstance(RegulateRepository regulateRepository,
                                              UsePresetRepository usePresetRepository,
                                              DeviceManagerRepository deviceManagerRepository,
                                              RentaRenRepository rentaRenRepository) {
        return new RentaRenViewModel(regulateRepository, usePresetRepository, deviceManagerRepository, rentaRenRepository);
    }
}
