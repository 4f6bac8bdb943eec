package com.dorratec.vega.controlcenter.program;

import Ec.e_2;
import Ec.h_2;
import Ec.t_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;

import app.effect.EffectRepository;

/**
 * Builds a new FxProgramViewModel on each get() call from three providers.
 */
@e_2
@w_2
@x_2
public final class FxProgramViewModelFactory implements h_2<FxProgramViewModel> {
    /**
     * Providers are read at get() time rather than at construction, so each view model gets
     * whatever instance the provider returns then.
     */
    public final t_2<EffectRepository> effectRepositoryProvider;
    public final t_2<FxProgramRepository> fxProgramRepositoryProvider;
    public final t_2<UsePresetRepository> usePresetRepositoryProvider;

    /**
     * Only stores the providers; no repository is resolved until get() runs.
     */
    public FxProgramViewModelFactory(t_2<EffectRepository> effectRepositoryProvider, t_2<FxProgramRepository> fxProgramRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider) {
        this.effectRepositoryProvider = effectRepositoryProvider;
        this.fxProgramRepositoryProvider = fxProgramRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    }

    public static FxProgramViewModelFactory create(t_2<EffectRepository> effectRepositoryProvider, t_2<FxProgramRepository> fxProgramRepositoryProvider, t_2<UsePresetRepository> usePresetRepositoryProvider) {
        return new FxProgramViewModelFactory(effectRepositoryProvider, fxProgramRepositoryProvider, usePresetRepositoryProvider);
    }

    /**
     * Constructor arguments are passed in the order effect, fx program, preset; FxProgramViewModel
     * expects exactly this order.
     */
    public static FxProgramViewModel newInstance(EffectRepository effectRepository, FxProgramRepository fxProgramRepository, UsePresetRepository usePresetRepository) {
        return new FxProgramViewModel(effectRepository, fxProgramRepository, usePresetRepository);
    }

    @Override
    public FxProgramViewModel get() {
        // Each call produces a distinct view model; any caching is left to the caller.
        return newInstance(this.effectRepositoryProvider.get(), this.fxProgramRepositoryProvider.get(), this.usePresetRepositoryProvider.get());
    }
}
