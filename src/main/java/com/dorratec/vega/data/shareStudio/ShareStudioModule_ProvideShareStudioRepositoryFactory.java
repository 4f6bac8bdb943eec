package com.dorratec.vega.data.shareStudio;

import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@Generated("dagger.internal.codegen.ComponentProcessor")
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ShareStudioModule_ProvideShareStudioRepositoryFactory implements Factory<ShareStudioRepository> {
    private final ShareStudioModule module;

    private final Provider<ShareStudioDataSource> shareStudioDataSourceProvider;

    public ShareStudioModule_ProvideShareStudioRepositoryFactory(ShareStudioModule shareStudioModule, Provider<ShareStudioDataSource> shareStudioDataSourceProvider) {
        this.module = shareStudioModule;
        this.shareStudioDataSourceProvider = shareStudioDataSourceProvider;
    }

    @Override
    public ShareStudioRepository get() {
        return provideShareStudioRepository(this.module, this.shareStudioDataSourceProvider.get());
    }

    public static ShareStudioModule_ProvideShareStudioRepositoryFactory create(ShareStudioModule shareStudioModule, Provider<ShareStudioDataSource> shareStudioDataSourceProvider) {
        return new ShareStudioModule_ProvideShareStudioRepositoryFactory(shareStudioModule, shareStudioDataSourceProvider);
    }

    public static ShareStudioRepository provideShareStudioRepository(ShareStudioModule shareStudioModule, ShareStudioDataSource shareStudioDataSource) {
        ShareStudioRepository provideShareStudioRepository = shareStudioModule.provideShareStudioRepository(shareStudioDataSource);
        Preconditions.checkNotNullFromProvides(provideShareStudioRepository);
        return provideShareStudioRepository;
    }

}
