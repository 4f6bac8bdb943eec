/*
 * Dagger factory for MelnoZaViewModel. It keeps one provider for each of the five repositories the
 * view model constructor needs. Each get call pulls a value from every provider and builds a new
 * view model. The static create method builds the factory, and newInstance builds the view model
 * directly from dependencies the caller already holds.
 */
package com.dorratec.vega.regulate.melnoza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

import com.dorratec.vega.data.preset.UsePresetRepository;
import com.dorratec.vega.data.studio.StudioMeshRepository;
import com.dorratec.vega.data.studio.StudioStore;

@DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class MelnoZaViewModel_Factory implements Factory<MelnoZaViewModel> {
    /**
     * Fields are listed alphabetically, but the constructor, create and newInstance all take the
     * dependencies in a different order: regulate, preset, mesh, studio, effect.
     */
    public final Provider<app.effect.EffectRepository> effectRepositoryProvider;
    public final Provider<StudioMeshRepository> meshRepositoryProvider;
    public final Provider<app.regulate.RegulateRepository> regulateRepositoryProvider;
    public final Provider<StudioStore> studioRepositoryProvider;
    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    public MelnoZaViewModel_Factory(Provider<app.regulate.RegulateRepository> regulateRepository, Provider<UsePresetRepository> usePresetRepository, Provider<StudioMeshRepository> meshRepository, Provider<StudioStore> studioRepository, Provider<app.effect.EffectRepository> effectRepository) {
        this.regulateRepositoryProvider = regulateRepository;
        this.usePresetRepositoryProvider = usePresetRepository;
        this.meshRepositoryProvider = meshRepository;
        this.studioRepositoryProvider = studioRepository;
        this.effectRepositoryProvider = effectRepository;
    }

    @Override
    public MelnoZaViewModel get() {
        // Every call asks each provider again and never caches the result. Whether two view models
        // share a repository therefore depends only on the providers' own scoping.
        return newInstance(this.regulateRepositoryProvider.get(), this.usePresetRepositoryProvider.get(), this.meshRepositoryProvider.get(), this.studioRepositoryProvider.get(), this.effectRepositoryProvider.get());
    }

    public static MelnoZaViewModel_Factory create(Provider<app.regulate.RegulateRepository> regulateRepository, Provider<UsePresetRepository> usePresetRepository, Provider<StudioMeshRepository> meshRepository, Provider<StudioStore> studioRepository, Provider<app.effect.EffectRepository> effectRepository) {
        return new MelnoZaViewModel_Factory(regulateRepository, usePresetRepository, meshRepository, studioRepository, effectRepository);
    }

    public static MelnoZaViewModel newInstance(app.regulate.RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, StudioMeshRepository meshRepository, StudioStore studioRepository, app.effect.EffectRepository effectRepository) {
        // Passes the arguments straight through in the view model constructor's order, so this
        // list must stay in step with that constructor.
        return new MelnoZaViewModel(regulateRepository, usePresetRepository, meshRepository, studioRepository, effectRepository);
    }
}
