/*
 * Builds FxProgramViewModel instances for the dependency graph from three repository providers.
 * create wraps the providers in a factory. get pulls one value from each provider in constructor
 * order and hands them to newInstance, which calls the view model's constructor directly. Each get
 * call therefore constructs a new view model; whether the repositories are shared depends on how
 * their providers are bound.
 */
package com.dorratec.vega.controlcenter.program;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.preset.UsePresetRepository;

import app.effect.EffectRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FxProgramViewModelFactory implements Factory<FxProgramViewModel> {
    /**
     * Providers are held rather than values, so nothing is resolved until get is called.
     */
    public final Provider<EffectRepository> effectRepositoryProvider;
    public final Provider<FxProgramRepository> fxProgramRepositoryProvider;
    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    public FxProgramViewModelFactory(Provider<EffectRepository> effectRepositoryProvider, Provider<FxProgramRepository> fxProgramRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider) {
        this.effectRepositoryProvider = effectRepositoryProvider;
        this.fxProgramRepositoryProvider = fxProgramRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
    }

    public static FxProgramViewModelFactory create(Provider<EffectRepository> effectRepositoryProvider, Provider<FxProgramRepository> fxProgramRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider) {
        return new FxProgramViewModelFactory(effectRepositoryProvider, fxProgramRepositoryProvider, usePresetRepositoryProvider);
    }

    /**
     * For callers that already hold the three repositories; the argument order must match the
     * constructor's.
     */
    public static FxProgramViewModel newInstance(EffectRepository effectRepository, FxProgramRepository fxProgramRepository, UsePresetRepository usePresetRepository) {
        return new FxProgramViewModel(effectRepository, fxProgramRepository, usePresetRepository);
    }

    @Override
    public FxProgramViewModel get() {
        return newInstance(this.effectRepositoryProvider.get(), this.fxProgramRepositoryProvider.get(), this.usePresetRepositoryProvider.get());
    }
}
