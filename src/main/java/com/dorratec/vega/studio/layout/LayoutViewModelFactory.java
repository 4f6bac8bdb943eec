/*
 * Dagger factory that builds LayoutViewModel from four repositories. The constructor or create()
 * only stores the four providers. get() then takes one value from each and passes them to
 * newInstance, which calls the view model constructor. Code that already holds the repositories
 * can call newInstance directly and skip the providers.
 */
package com.dorratec.vega.studio.layout;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;

import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LayoutViewModelFactory implements Factory<LayoutViewModel> {
    /**
     * Providers are read on every get(), so each call builds a new LayoutViewModel.
     */
    public final Provider<RegulateRepository> regulateRepositoryProvider;
    /**
     * Declared before the device manager provider, although every constructor and method takes the
     * device manager first.
     */
    public final Provider<StudioStore> studioRepositoryProvider;
    public final Provider<DeviceManagerRepository> deviceManagerRepositoryProvider;
    public final Provider<StudioMeshRepository> meshRepositoryProvider;

    /**
     * Parameters follow newInstance's order, device manager then studio store; they are assigned
     * by name, so the order in which the fields are declared does not matter.
     */
    public LayoutViewModelFactory(Provider<RegulateRepository> regulateRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider, Provider<StudioStore> studioRepositoryProvider, Provider<StudioMeshRepository> meshRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
        this.studioRepositoryProvider = studioRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    /**
     * Forwards to the constructor; nothing is read from the providers until get().
     */
    public static LayoutViewModelFactory create(Provider<RegulateRepository> regulateRepositoryProvider, Provider<DeviceManagerRepository> deviceManagerRepositoryProvider, Provider<StudioStore> studioRepositoryProvider, Provider<StudioMeshRepository> meshRepositoryProvider) {
        return new LayoutViewModelFactory(regulateRepositoryProvider, deviceManagerRepositoryProvider, studioRepositoryProvider, meshRepositoryProvider);
    }

    /**
     * The argument order must match the LayoutViewModel constructor, which takes the device manager before the
     * studio store.
     */
    public static LayoutViewModel newInstance(RegulateRepository regulateRepository, DeviceManagerRepository deviceManagerRepository, StudioStore studioRepository, StudioMeshRepository meshRepository) {
        return new LayoutViewModel(regulateRepository, deviceManagerRepository, studioRepository, meshRepository);
    }

    @Override
    public LayoutViewModel get() {
        // Each provider is called once per get(), in argument order; whether repeated calls return
        // shared or fresh repositories depends on each provider's own binding.
        return newInstance(this.regulateRepositoryProvider.get(), this.deviceManagerRepositoryProvider.get(), this.studioRepositoryProvider.get(), this.meshRepositoryProvider.get());
    }
}
