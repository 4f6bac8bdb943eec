package com.dorratec.vega.data.shareStudio;

import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@Generated("dagger.internal.codegen.ComponentProcessor")
@QualifierMetadata
@ScopeMetadata
public final class ShareStudioRepository_Factory implements Factory<ShareStudioRepository> {
    private final Provider<ShareStudioDataSource> shareStudioDataSourceProvider;

    public ShareStudioRepository_Factory(Provider<ShareStudioDataSource> shareStudioDataSourceProvider) {
        this.shareStudioDataSourceProvider = shareStudioDataSourceProvider;
    }

    @Override
    public ShareStudioRepository get() {
        return newInstance(this.shareStudioDataSourceProvider.get());
    }

    public static ShareStudioRepository_Factory create(Provider<ShareStudioDataSource> shareStudioDataSourceProvider) {
        return new ShareStudioRepository_Factory(shareStudioDataSourceProvider);
    }

    public static ShareStudioRepository newInstance(ShareStudioDataSource shareStudioDataSource) {
        return new ShareStudioRepository(shareStudioDataSource);
    }
}
