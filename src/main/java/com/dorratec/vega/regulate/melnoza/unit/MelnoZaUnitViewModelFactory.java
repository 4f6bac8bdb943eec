package com.dorratec.vega.regulate.melnoza.unit;

import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import app.regulate.RegulateRepository;

@Ec.e_2
@w_2
@x_2
public final class MelnoZaUnitViewModelFactory implements Ec.h_2<MelnoZaUnitViewModel> {
    public final t_2<RegulateRepository> regulateRepositoryProvider;

    public MelnoZaUnitViewModelFactory(t_2<RegulateRepository> provider) {
        this.regulateRepositoryProvider = provider;
    }

    @Override
    public MelnoZaUnitViewModel get() {
        // The repository is fetched from the provider at each call, never cached here.
        return newInstance(this.regulateRepositoryProvider.get());
    }

    public static MelnoZaUnitViewModelFactory create(t_2<RegulateRepository> provider) {
        return new MelnoZaUnitViewModelFactory(provider);
    }

    public static MelnoZaUnitViewModel newInstance(RegulateRepository regulateRepository) {
        return new MelnoZaUnitViewModel(regulateRepository);
    }
}
