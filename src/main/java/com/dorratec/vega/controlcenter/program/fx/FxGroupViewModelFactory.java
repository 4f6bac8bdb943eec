/*
 * Creates FxGroupViewModel instances from three providers: the Application, an FxProgramRepository
 * and a StudioStore. create wraps the providers. get resolves each one once per call in
 * constructor order and passes them to newInstance, which invokes the constructor, so each get
 * yields a new view model.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;

import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.studio.StudioStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FxGroupViewModelFactory implements Factory<FxGroupViewModel> {
    /**
     * Each provider is kept unresolved until get runs.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<FxProgramRepository> fxProgramRepositoryProvider;
    /**
     * Supplies the StudioStore passed as the constructor's third argument.
     */
    public final Provider<StudioStore> studioRepositoryProvider;

    public FxGroupViewModelFactory(Provider<Application> applicationProvider, Provider<FxProgramRepository> fxProgramRepositoryProvider, Provider<StudioStore> studioRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.fxProgramRepositoryProvider = fxProgramRepositoryProvider;
        this.studioRepositoryProvider = studioRepositoryProvider;
    }

    public static FxGroupViewModelFactory create(Provider<Application> applicationProvider, Provider<FxProgramRepository> fxProgramRepositoryProvider, Provider<StudioStore> studioRepositoryProvider) {
        return new FxGroupViewModelFactory(applicationProvider, fxProgramRepositoryProvider, studioRepositoryProvider);
    }

    /**
     * For callers already holding all three values; no provider is consulted.
     */
    public static FxGroupViewModel newInstance(Application application, FxProgramRepository fxProgramRepository, StudioStore studioRepository) {
        return new FxGroupViewModel(application, fxProgramRepository, studioRepository);
    }

    @Override
    public FxGroupViewModel get() {
        // Resolution order is application, then repository, then store; an exception from any
        // provider aborts before the constructor runs.
        return newInstance(this.applicationProvider.get(), this.fxProgramRepositoryProvider.get(), this.studioRepositoryProvider.get());
    }
}
