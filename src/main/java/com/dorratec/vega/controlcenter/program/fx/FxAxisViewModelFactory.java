/*
 * Creates FxAxisViewModel instances for the dependency graph from a single FxProgramRepository
 * provider. create wraps the provider, and get resolves it and passes the value to newInstance,
 * which calls the constructor.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;

/**
 * Builds a new FxAxisViewModel from the repository provider on each get() call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FxAxisViewModelFactory implements Factory<FxAxisViewModel> {
    /**
     * A provider rather than a value, so the repository is looked up at each get instead of at
     * construction.
     */
    public final Provider<FxProgramRepository> fxProgramRepositoryProvider;

    public FxAxisViewModelFactory(Provider<FxProgramRepository> fxProgramRepositoryProvider) {
        this.fxProgramRepositoryProvider = fxProgramRepositoryProvider;
    }

    public static FxAxisViewModelFactory create(Provider<FxProgramRepository> fxProgramRepositoryProvider) {
        return new FxAxisViewModelFactory(fxProgramRepositoryProvider);
    }

    /**
     * Builds directly from a repository the caller already holds, bypassing the provider.
     */
    public static FxAxisViewModel newInstance(FxProgramRepository fxProgramRepository) {
        return new FxAxisViewModel(fxProgramRepository);
    }

    @Override
    public FxAxisViewModel get() {
        return newInstance(this.fxProgramRepositoryProvider.get());
    }
}
