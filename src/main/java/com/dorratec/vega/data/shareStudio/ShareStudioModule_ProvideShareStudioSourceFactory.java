package com.dorratec.vega.data.shareStudio;

import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.base.AppDatabase;
import com.dorratec.vega.data.studio.database.StudioDao;

@Generated("dagger.internal.codegen.ComponentProcessor")
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ShareStudioModule_ProvideShareStudioSourceFactory implements Factory<ShareStudioDataSource> {
    private final ShareStudioModule module;

    private final Provider<ShareStudioApi> shareStudioApiProvider;

    private final Provider<StudioDao> shareStudioDaoProvider;

    private final Provider<AppDatabase> dbProvider;

    public ShareStudioModule_ProvideShareStudioSourceFactory(ShareStudioModule shareStudioModule, Provider<ShareStudioApi> shareStudioApiProvider, Provider<StudioDao> shareStudioDaoProvider, Provider<AppDatabase> dbProvider) {
        this.module = shareStudioModule;
        this.shareStudioApiProvider = shareStudioApiProvider;
        this.shareStudioDaoProvider = shareStudioDaoProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public ShareStudioDataSource get() {
        return provideShareStudioSource(this.module, this.shareStudioApiProvider.get(), this.shareStudioDaoProvider.get(), this.dbProvider.get());
    }

    public static ShareStudioModule_ProvideShareStudioSourceFactory create(ShareStudioModule shareStudioModule, Provider<ShareStudioApi> shareStudioApiProvider, Provider<StudioDao> shareStudioDaoProvider, Provider<AppDatabase> dbProvider) {
        return new ShareStudioModule_ProvideShareStudioSourceFactory(shareStudioModule, shareStudioApiProvider, shareStudioDaoProvider, dbProvider);
    }

    public static ShareStudioDataSource provideShareStudioSource(ShareStudioModule shareStudioModule, ShareStudioApi shareStudioApi, StudioDao shareStudioDao, AppDatabase db) {
        ShareStudioDataSource provideShareStudioSource = shareStudioModule.provideShareStudioSource(shareStudioApi, shareStudioDao, db);
        Preconditions.checkNotNullFromProvides(provideShareStudioSource);
        return provideShareStudioSource;
    }

}
