/*
 * Dagger factory that builds a new ShareStudioViewModel on every get call, pulling a
 * ShareStudioRepository and a LightAccountUseCase from their providers at that moment. create only
 * wraps the two providers, and newInstance is the direct constructor path for a caller that
 * already holds both dependencies.
 */
package com.dorratec.vega.studio.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.account.LightAccountUseCase;
import com.dorratec.vega.data.shareStudio.ShareStudioRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareViewModel_Factory implements Factory<ShareStudioViewModel> {
    public final Provider<ShareStudioRepository> shareStudioRepositoryProvider;
    public final Provider<LightAccountUseCase> accountUseCaseProvider;

    public ShareViewModel_Factory(Provider<ShareStudioRepository> shareStudioRepositoryProvider, Provider<LightAccountUseCase> accountUseCaseProvider) {
        this.shareStudioRepositoryProvider = shareStudioRepositoryProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
    }

    public static ShareViewModel_Factory create(Provider<ShareStudioRepository> shareStudioRepositoryProvider, Provider<LightAccountUseCase> accountUseCaseProvider) {
        return new ShareViewModel_Factory(shareStudioRepositoryProvider, accountUseCaseProvider);
    }

    public static ShareStudioViewModel newInstance(ShareStudioRepository shareStudioRepository, LightAccountUseCase lightAccountUseCase) {
        return new ShareStudioViewModel(shareStudioRepository, lightAccountUseCase);
    }

    @Override
    public ShareStudioViewModel get() {
        // Providers are read in constructor-argument order, repository first; nothing is cached
        // here, so two get calls yield two separate view models.
        return newInstance(this.shareStudioRepositoryProvider.get(), this.accountUseCaseProvider.get());
    }
}
