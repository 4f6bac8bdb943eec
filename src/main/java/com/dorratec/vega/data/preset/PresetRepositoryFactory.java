/*
 * Dagger factory that builds a PresetRepository straight from its constructor, with no module in
 * between, using the same five dependencies. get() pulls each dependency from its provider and
 * calls newInstance, which can also be used to build one by hand.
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
 * The scope metadata is empty, so unlike the module-based factory nothing here marks this binding
 * as a singleton. get() builds a new PresetRepository on each call.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class PresetRepositoryFactory implements Factory<PresetRepository> {
    public final Provider<Context> contextProvider;
    public final Provider<PrimeManager> primeRepositoryProvider;
    public final Provider<PresetStore> presetDataSourceProvider;
    public final Provider<RegulateRepository> regulateRepositoryProvider;
    public final Provider<UsePresetRepository> usePresetRepositoryProvider;

    /**
     * The presetDSProvider argument is stored in presetDataSourceProvider. The argument order is
     * Context, store, regulate, use-preset, prime, and create and newInstance keep that same
     * order.
     */
    public PresetRepositoryFactory(Provider<Context> contextProvider, Provider<PresetStore> presetDSProvider, Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<PrimeManager> primeRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.presetDataSourceProvider = presetDSProvider;
        this.regulateRepositoryProvider = regulateRepositoryProvider;
        this.usePresetRepositoryProvider = usePresetRepositoryProvider;
        this.primeRepositoryProvider = primeRepositoryProvider;
    }

    public static PresetRepositoryFactory create(Provider<Context> contextProvider, Provider<PresetStore> presetDSProvider, Provider<RegulateRepository> regulateRepositoryProvider, Provider<UsePresetRepository> usePresetRepositoryProvider, Provider<PrimeManager> primeRepositoryProvider) {
        return new PresetRepositoryFactory(contextProvider, presetDSProvider, regulateRepositoryProvider, usePresetRepositoryProvider, primeRepositoryProvider);
    }

    public static PresetRepository newInstance(Context context, PresetStore presetDS, RegulateRepository regulateRepository, UsePresetRepository usePresetRepository, PrimeManager primeRepository) {
        return new PresetRepository(context, presetDS, regulateRepository, usePresetRepository, primeRepository);
    }

    @Override
    public PresetRepository get() {
        // Providers are called left to right in constructor order, and each call receives whatever
        // instance that provider hands out.
        return newInstance(this.contextProvider.get(), this.presetDataSourceProvider.get(), this.regulateRepositoryProvider.get(), this.usePresetRepositoryProvider.get(), this.primeRepositoryProvider.get());
    }
}
