/*
 * Dagger factory that produces a PresetRepository2 through PresetModule.providePresetManager. It
 * feeds the module the application Context, a PresetStore, a RegulateRepository, a
 * UsePresetRepository and a PrimeManager. On every call, get() asks each of the five providers for
 * a value and passes them to the static provideRepository, which forwards them to the module.
 * Nothing is cached in this class.
 */
package com.dorratec.vega.data.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import app.regulate.RegulateRepository;

import com.dorratec.vega.data.prime.PrimeManager;

/**
 * The qualifier means the Context injected here is the one Hilt marks as the application context,
 * not an activity context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class PresetModuleFactory implements Factory<PresetRepository2> {
    public final Provider<Context> contextProvider;
    public final PresetModule module;
    public final Provider<PrimeManager> primeRepositoryProvider;
    public final Provider<PresetStore> presetDataSourceProvider;
    public final Provider<RegulateRepository> regulateRepositoryProvider;
    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    /**
     * The parameter order differs from the field declaration order. create and provideRepository
     * both follow this constructor order, so callers must pass the providers in exactly this
     * sequence.
     */
    public PresetModuleFactory(PresetModule module, Provider<Context> contextProvider, Provider<PresetStore> presetDataSourceProvider, Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<PrimeManager> primeRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.presetDataSourceProvider = presetDataSourceProvider;
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.primeRepositoryProvider = primeRepositoryProvider;
    }

    public static PresetModuleFactory create(PresetModule module, Provider<Context> contextProvider, Provider<PresetStore> presetDataSourceProvider, Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<PrimeManager> primeRepositoryProvider) {
        return new PresetModuleFactory(module, contextProvider, presetDataSourceProvider, regulateRepositoryProvider, usePresetRepositoryProvider, primeRepositoryProvider);
    }

    public static PresetRepository2 provideRepository(PresetModule instance, Context context, PresetStore presetDataSource, RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, PrimeManager primeRepository) {
        return instance.providePresetManager(context, presetDataSource, regulateRepository, usePresetRepository, primeRepository);
    }

    @Override
    public PresetRepository2 get() {
        // Java evaluates arguments left to right, so the Context is fetched first and the
        // PrimeManager last. If any provider throws, the build stops before the module method
        // runs.
        return provideRepository(this.module, this.contextProvider.get(), this.presetDataSourceProvider.get(), this.regulateRepositoryProvider.get(), this.usePresetRepositoryProvider.get(), this.primeRepositoryProvider.get());
    }
}
