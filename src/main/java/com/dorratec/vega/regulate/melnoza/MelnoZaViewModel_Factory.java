package com.dorratec.vega.regulate.melnoza;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

@e_2
@Ec.w_2
@Ec.x_2
public final class MelnoZaViewModel_Factory implements h_2<MelnoZaViewModel> {
    public final t_2<ib.i_2> effectRepositoryProvider;
    public final t_2<StudioMeshRepository> meshRepositoryProvider;
    public final t_2<Qb.t_2> regulateRepositoryProvider;
    public final t_2<StudioStore> studioRepositoryProvider;
    public final t_2<UsePresetRepository> usePresetRepositoryProvider;

    /**
     * Parameter order differs from the field declaration order; get and newInstance pass values in
     * this parameter order.
     */
    public MelnoZaViewModel_Factory(t_2<Qb.t_2> regulateRepository, t_2<UsePresetRepository> usePresetRepository, t_2<StudioMeshRepository> meshRepository, t_2<StudioStore> studioRepository, t_2<ib.i_2> effectRepository) {
        this.regulateRepositoryProvider = regulateRepository;
        this.usePresetRepositoryProvider = usePresetRepository;
        this.meshRepositoryProvider = meshRepository;
        this.studioRepositoryProvider = studioRepository;
        this.effectRepositoryProvider = effectRepository;
    }

    @Override
    public MelnoZaViewModel get() {
        // Each call asks every provider again, so scoping is left to the providers.
        return newInstance(this.regulateRepositoryProvider.get(), this.usePresetRepositoryProvider.get(), this.meshRepositoryProvider.get(), this.studioRepositoryProvider.get(), this.effectRepositoryProvider.get());
    }

    public static MelnoZaViewModel_Factory create(t_2<Qb.t_2> regulateRepository, t_2<UsePresetRepository> usePresetRepository, t_2<StudioMeshRepository> meshRepository, t_2<StudioStore> studioRepository, t_2<ib.i_2> effectRepository) {
        return new MelnoZaViewModel_Factory(regulateRepository, usePresetRepository, meshRepository, studioRepository, effectRepository);
    }

    /**
     * Builds a view model from already resolved dependencies, with no providers involved.
     */
    public static MelnoZaViewModel newInstance(Qb.t_2 regulateRepository, UsePresetRepository usePresetRepository, StudioMeshRepository meshRepository, StudioStore studioRepository, ib.i_2 effectRepository) {
        return new MelnoZaViewModel(regulateRepository, usePresetRepository, meshRepository, studioRepository, effectRepository);
    }
}
