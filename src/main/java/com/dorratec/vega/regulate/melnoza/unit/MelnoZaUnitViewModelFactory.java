/*
 * Dagger factory that builds a MelnoZaUnitViewModel from a provider of RegulateRepository.
 */
package com.dorratec.vega.regulate.melnoza.unit;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.regulate.RegulateRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MelnoZaUnitViewModelFactory implements dagger.internal.Factory<MelnoZaUnitViewModel> {
    public final Provider<RegulateRepository> regulateRepositoryProvider;

    public MelnoZaUnitViewModelFactory(Provider<RegulateRepository> provider) {
        this.regulateRepositoryProvider = provider;
    }

    @Override
    public MelnoZaUnitViewModel get() {
        // The repository is fetched from the provider on each call and a new view model is
        // returned every time. Nothing here caches the result.
        return newInstance(this.regulateRepositoryProvider.get());
    }

    public static MelnoZaUnitViewModelFactory create(Provider<RegulateRepository> provider) {
        return new MelnoZaUnitViewModelFactory(provider);
    }

    /**
     * Builds the view model directly from a repository already at hand, skipping the provider.
     */
    public static MelnoZaUnitViewModel newInstance(RegulateRepository regulateRepository) {
        return new MelnoZaUnitViewModel(regulateRepository);
    }
}
