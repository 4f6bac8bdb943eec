/*
 * Dagger factory that builds an FxProgramRepository by handing a StudioStore to
 * FxProgramModule.provideFxProgramRepository. get() does no caching of its own. Each call asks the
 * provider for a StudioStore and delegates to the static provide method, which other generated
 * code can also call directly. The Singleton scope recorded in the metadata is kept by whatever
 * wraps this factory, not by this class.
 */
package com.dorratec.vega.data.fxprogram;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.StudioStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FxProgramRepositoryFactory implements Factory<FxProgramRepository> {
    public final FxProgramModule module;
    public final Provider<StudioStore> studioRepositoryProvider;

    public FxProgramRepositoryFactory(FxProgramModule module, Provider<StudioStore> studioRepositoryProvider) {
        this.module = module;
        this.studioRepositoryProvider = studioRepositoryProvider;
    }

    public static FxProgramRepositoryFactory create(FxProgramModule module, Provider<StudioStore> studioRepositoryProvider) {
        return new FxProgramRepositoryFactory(module, studioRepositoryProvider);
    }

    public static FxProgramRepository provideFxProgramRepository(FxProgramModule instance, StudioStore studioRepository) {
        return instance.provideFxProgramRepository(studioRepository);
    }

    @Override
    public FxProgramRepository get() {
        return provideFxProgramRepository(this.module, this.studioRepositoryProvider.get());
    }
}
