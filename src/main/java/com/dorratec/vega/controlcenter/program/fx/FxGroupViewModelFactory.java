package com.dorratec.vega.controlcenter.program.fx;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import android.app.Application;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.studio.StudioStore;

/**
 * Builds a new FxGroupViewModel from three providers on each get() call.
 */
@e_2
@w_2
@x_2
public final class FxGroupViewModelFactory implements h_2<FxGroupViewModel> {
    public final t_2<Application> applicationProvider;
    public final t_2<FxProgramRepository> fxProgramRepositoryProvider;
    /**
     * The field is named studioRepositoryProvider, but it provides a StudioStore.
     */
    public final t_2<StudioStore> studioRepositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public FxGroupViewModelFactory(t_2<Application> applicationProvider, t_2<FxProgramRepository> fxProgramRepositoryProvider, t_2<StudioStore> studioRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.fxProgramRepositoryProvider = fxProgramRepositoryProvider;
        this.studioRepositoryProvider = studioRepositoryProvider;
    }

    public static FxGroupViewModelFactory create(t_2<Application> applicationProvider, t_2<FxProgramRepository> fxProgramRepositoryProvider, t_2<StudioStore> studioRepositoryProvider) {
        return new FxGroupViewModelFactory(applicationProvider, fxProgramRepositoryProvider, studioRepositoryProvider);
    }

    /**
     * Arguments are passed in the order application, fx program repository, studio store;
     * FxGroupViewModel expects exactly this order.
     */
    public static FxGroupViewModel newInstance(Application application, FxProgramRepository fxProgramRepository, StudioStore studioRepository) {
        return new FxGroupViewModel(application, fxProgramRepository, studioRepository);
    }

    @Override
    public FxGroupViewModel get() {
        // Each call resolves the providers again and returns a distinct view model.
        return newInstance(this.applicationProvider.get(), this.fxProgramRepositoryProvider.get(), this.studioRepositoryProvider.get());
    }
}
