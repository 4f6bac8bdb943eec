package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;

/**
 * Builds a new N_2 from the repository provider on each get() call.
 */
@e_2
@w_2
@x_2
public final class FxAxisViewModelFactory implements h_2<N_2> {
    /**
     * Read at get() time, so each instance gets whatever the provider returns then.
     */
    public final t_2<FxProgramRepository> fxProgramRepositoryProvider;

    public FxAxisViewModelFactory(t_2<FxProgramRepository> fxProgramRepositoryProvider) {
        this.fxProgramRepositoryProvider = fxProgramRepositoryProvider;
    }

    public static FxAxisViewModelFactory create(t_2<FxProgramRepository> fxProgramRepositoryProvider) {
        return new FxAxisViewModelFactory(fxProgramRepositoryProvider);
    }

    public static N_2 newInstance(FxProgramRepository fxProgramRepository) {
        return new N_2(fxProgramRepository);
    }

    @Override
    public N_2 get() {
        // Returns a new instance on every call; the factory does no caching.
        return newInstance(this.fxProgramRepositoryProvider.get());
    }
}
