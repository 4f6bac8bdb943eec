/*
 * Dagger factory that builds GuideViewModel instances from a MainRepository provider; each get()
 * asks the provider for a repository and passes it to a new view model, so nothing is cached here.
 */
package com.dorratec.vega.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import main.MainRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GuideViewModelFactory implements Factory<GuideViewModel> {
    public final Provider<MainRepository> mainRepositoryProvider;

    public GuideViewModelFactory(Provider<MainRepository> mainRepositoryProvider) {
        this.mainRepositoryProvider = mainRepositoryProvider;
    }

    @Override
    public GuideViewModel get() {
        return newInstance(this.mainRepositoryProvider.get());
    }

    public static GuideViewModelFactory create(Provider<MainRepository> mainRepositoryProvider) {
        return new GuideViewModelFactory(mainRepositoryProvider);
    }

    /**
     * Static path for building the view model from a repository that is already resolved, without
     * going through the provider.
     */
    public static GuideViewModel newInstance(MainRepository mainRepository) {
        return new GuideViewModel(mainRepository);
    }
}
