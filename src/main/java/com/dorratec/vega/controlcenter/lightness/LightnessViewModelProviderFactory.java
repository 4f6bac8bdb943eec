/*
 * Creates lightness view models from four repository providers. get calls each provider in
 * argument order and passes the results to newInstance, which calls the constructor. Every get
 * therefore returns a new view model, with nothing cached here. create only forwards to the
 * constructor and keeps the same provider order.
 */
package com.dorratec.vega.controlcenter.lightness;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LightnessViewModelProviderFactory implements Factory<LightnessViewModel> {
    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;
    public final Provider<StudioMeshRepository> studioMeshRepositoryProvider;
    /**
     * Although named as a repository provider, its type is the studio store, and it supplies the
     * third constructor argument.
     */
    public final Provider<com.dorratec.vega.data.studio.StudioStore> studioRepositoryProvider;
    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    public LightnessViewModelProviderFactory(final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider, final Provider<StudioMeshRepository> studioMeshRepositoryProvider, final Provider<com.dorratec.vega.data.studio.StudioStore> studioRepositoryProvider, final Provider<UsePresetRepository> usePresetRepositoryProvider) {
        super();
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
        this.studioMeshRepositoryProvider = studioMeshRepositoryProvider;
        this.studioRepositoryProvider = studioRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    }

    public static LightnessViewModelProviderFactory create(final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider, final Provider<StudioMeshRepository> studioMeshRepositoryProvider, final Provider<com.dorratec.vega.data.studio.StudioStore> studioRepositoryProvider, final Provider<UsePresetRepository> usePresetRepositoryProvider) {
        return new LightnessViewModelProviderFactory(deviceManagerRepositoryProvider, studioMeshRepositoryProvider, studioRepositoryProvider, usePresetRepositoryProvider);
    }

    /**
     * Lets callers that already hold the four dependencies build a view model without providers,
     * and the argument order must match the view-model constructor.
     */
    public static LightnessViewModel newInstance(final DeviceManagerRepository deviceManagerRepository, final StudioMeshRepository studioMeshRepository, final com.dorratec.vega.data.studio.StudioStore studioRepository, final UsePresetRepository usePresetRepository) {
        return new LightnessViewModel(deviceManagerRepository, studioMeshRepository, studioRepository, usePresetRepository);
    }

    @Override
    public LightnessViewModel get() {
        // Every call reads all four providers again, so scoped repositories are shared between
        // view models while unscoped ones are created fresh.
        return newInstance(this.deviceManagerRepositoryProvider.get(), this.studioMeshRepositoryProvider.get(), this.studioRepositoryProvider.get(), this.usePresetRepositoryProvider.get());
    }
}
