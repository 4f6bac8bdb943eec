/*
 * Dagger factory that builds a new FxUnitViewModel on each get call. It takes the
 * FxProgramRepository from the given provider at that moment, not at construction. The static
 * create and newInstance helpers let generated code build the factory or the view model directly.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FxProgramViewModelFactory implements Factory<FxUnitViewModel> {
    public final Provider<FxProgramRepository> repositoryProvider;

    public FxProgramViewModelFactory(Provider<FxProgramRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FxProgramViewModelFactory create(Provider<FxProgramRepository> repositoryProvider) {
        return new FxProgramViewModelFactory(repositoryProvider);
    }

    public static FxUnitViewModel newInstance(FxProgramRepository fxProgramRepository) {
        return new FxUnitViewModel(fxProgramRepository);
    }

    @Override
    public FxUnitViewModel get() {
        // The provider is queried on each call, so each view model gets whatever repository the
        // provider yields at that time.
        return newInstance(this.repositoryProvider.get());
    }
}
