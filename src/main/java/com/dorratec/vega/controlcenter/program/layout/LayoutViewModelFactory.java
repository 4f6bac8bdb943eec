/*
 * Builds FxLayoutViewModel instances from two repository providers, one for StudioMeshRepository
 * and one for FxProgramRepository. get asks each provider for a value and passes both to
 * newInstance, which calls the view model constructor with the mesh repository first. The factory
 * keeps no instance, so each get call returns a new view model.
 */
package com.dorratec.vega.controlcenter.program.layout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LayoutViewModelFactory implements Factory<FxLayoutViewModel> {

    public final dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider;

    public final dagger.internal.Provider<FxProgramRepository> repositoryProvider;

    public LayoutViewModelFactory(
            dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider,
            dagger.internal.Provider<FxProgramRepository> repositoryProvider) {
        this.meshRepositoryProvider = meshRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FxLayoutViewModel get() {
        // The providers are queried on every call rather than once in the constructor. Whether the
        // repositories are shared therefore depends on each provider's own scoping.
        return newInstance(
                meshRepositoryProvider.get(),
                repositoryProvider.get());
    }

    public static LayoutViewModelFactory create(dagger.internal.Provider<StudioMeshRepository> meshRepositoryProvider,
                                                dagger.internal.Provider<FxProgramRepository> repositoryProvider) {
        return new LayoutViewModelFactory(meshRepositoryProvider, repositoryProvider);
    }

    /**
     * Builds a view model directly for callers that already hold both repositories, without going
     * through providers.
     */
    public static FxLayoutViewModel newInstance(StudioMeshRepository meshRepository,
                                                FxProgramRepository repository) {
        return new FxLayoutViewModel(meshRepository, repository);
    }

}
