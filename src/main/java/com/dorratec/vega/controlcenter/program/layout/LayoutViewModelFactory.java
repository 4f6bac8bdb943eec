package com.dorratec.vega.controlcenter.program.layout;

import Ec.e_2;
import Ec.h_2;
import Ec.w_2;
import Ec.x_2;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;

/**
 * Builds a new FxLayoutViewModel on every get call.
 */
@e_2
@w_2
@x_2
public final class LayoutViewModelFactory implements h_2<FxLayoutViewModel> {

    /**
     * Providers are resolved lazily, so the repositories are fetched only when get runs and not
     * when the factory is built.
     */
    public final Ec.t_2<StudioMeshRepository> meshRepositoryProvider;

    public final Ec.t_2<FxProgramRepository> repositoryProvider;

    public LayoutViewModelFactory(
            Ec.t_2<StudioMeshRepository> meshRepositoryProvider,
            Ec.t_2<FxProgramRepository> repositoryProvider) {
        this.meshRepositoryProvider = meshRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call pulls fresh values from both providers; whether they are shared depends on their
     * scoping.
     */
    @Override
    public FxLayoutViewModel get() {
        return newInstance(
                meshRepositoryProvider.get(),
                repositoryProvider.get());
    }

    public static LayoutViewModelFactory create(Ec.t_2<StudioMeshRepository> meshRepositoryProvider,
                                                Ec.t_2<FxProgramRepository> repositoryProvider) {
        return new LayoutViewModelFactory(meshRepositoryProvider, repositoryProvider);
    }

    /**
     * Argument order matters: the mesh repository comes first, then the program repository.
     */
    public static FxLayoutViewModel newInstance(StudioMeshRepository meshRepository,
                                                FxProgramRepository repository) {
        return new FxLayoutViewModel(meshRepository, repository);
    }

}
