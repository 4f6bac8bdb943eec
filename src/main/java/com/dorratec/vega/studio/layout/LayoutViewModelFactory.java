package com.dorratec.vega.studio.layout;

import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.regulate.RegulateRepository;

import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

@Ec.e_2
@w_2
@x_2
public final class LayoutViewModelFactory implements h_2<T_2> {
    /**
     * Providers are read on every get(), so each call builds a new T_2.
     */
    public final t_2<RegulateRepository> regulateRepositoryProvider;
    public final t_2<StudioStore> studioRepositoryProvider;
    public final t_2<DeviceManagerRepository> deviceManagerRepositoryProvider;
    public final t_2<StudioMeshRepository> meshRepositoryProvider;

    /**
     * The parameter order differs from the field order; callers must pass the device manager
     * second.
     */
    public LayoutViewModelFactory(t_2<RegulateRepository> regulateRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider, t_2<StudioStore> studioRepositoryProvider, t_2<StudioMeshRepository> meshRepositoryProvider) {
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.deviceManagerRepositoryProvider = deviceManagerRepositoryProvider;
        this.studioRepositoryProvider = studioRepositoryProvider;
        this.meshRepositoryProvider = meshRepositoryProvider;
    }

    public static LayoutViewModelFactory create(t_2<RegulateRepository> regulateRepositoryProvider, t_2<DeviceManagerRepository> deviceManagerRepositoryProvider, t_2<StudioStore> studioRepositoryProvider, t_2<StudioMeshRepository> meshRepositoryProvider) {
        return new LayoutViewModelFactory(regulateRepositoryProvider, deviceManagerRepositoryProvider, studioRepositoryProvider, meshRepositoryProvider);
    }

    /**
     * The argument order must match the T_2 constructor, which takes the device manager before the
     * studio store.
     */
    public static T_2 newInstance(RegulateRepository regulateRepository, DeviceManagerRepository deviceManagerRepository, StudioStore studioRepository, StudioMeshRepository meshRepository) {
        return new T_2(regulateRepository, deviceManagerRepository, studioRepository, meshRepository);
    }

    @Override
    public T_2 get() {
        // Every get() resolves all four providers and returns a new view model, not a cached one.
        return newInstance(this.regulateRepositoryProvider.get(), this.deviceManagerRepositoryProvider.get(), this.studioRepositoryProvider.get(), this.meshRepositoryProvider.get());
    }
}
