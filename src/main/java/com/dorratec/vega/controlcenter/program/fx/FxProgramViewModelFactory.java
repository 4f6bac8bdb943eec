package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;

/**
 * Factory that builds a new FxUnitViewModel on each get, taking the repository from the provider.
 */
@e_2
@w_2
@x_2
public final class FxProgramViewModelFactory implements h_2<FxUnitViewModel> {
    public final t_2<FxProgramRepository> repositoryProvider;

    public FxProgramViewModelFactory(t_2<FxProgramRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FxProgramViewModelFactory create(t_2<FxProgramRepository> repositoryProvider) {
        return new FxProgramViewModelFactory(repositoryProvider);
    }

    /**
     * Creates the view model directly; callers pass the repository themselves.
     */
    public static FxUnitViewModel newInstance(FxProgramRepository fxProgramRepository) {
        return new FxUnitViewModel(fxProgramRepository);
    }

    @Override
    public FxUnitViewModel get() {
        // The provider is queried on every call, so each view model gets whatever instance it
        // supplies.
        return newInstance(this.repositoryProvider.get());
    }
}
