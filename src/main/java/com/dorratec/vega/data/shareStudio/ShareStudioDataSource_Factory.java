package com.dorratec.vega.data.shareStudio;

import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.base.AppDatabase;
import com.dorratec.vega.data.studio.database.StudioDao;

@Generated("dagger.internal.codegen.ComponentProcessor")
@QualifierMetadata
@ScopeMetadata
public final class ShareStudioDataSource_Factory implements Factory<ShareStudioDataSource> {
    private final Provider<ShareStudioApi> shareStudioApiProvider;

    private final Provider<StudioDao> shareStudioDaoProvider;

    private final Provider<AppDatabase> dbProvider;

    public ShareStudioDataSource_Factory(Provider<ShareStudioApi> shareStudioApiProvider, Provider<StudioDao> shareStudioDaoProvider, Provider<AppDatabase> dbProvider) {
        this.shareStudioApiProvider = shareStudioApiProvider;
        this.shareStudioDaoProvider = shareStudioDaoProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public ShareStudioDataSource get() {
        return newInstance(this.shareStudioApiProvider.get(), this.shareStudioDaoProvider.get(), this.dbProvider.get());
    }

    public static ShareStudioDataSource_Factory create(Provider<ShareStudioApi> shareStudioApiProvider, Provider<StudioDao> shareStudioDaoProvider, Provider<AppDatabase> dbProvider) {
        return new ShareStudioDataSource_Factory(shareStudioApiProvider, shareStudioDaoProvider, dbProvider);
    }

    public static ShareStudioDataSource newInstance(ShareStudioApi shareStudioApi, StudioDao shareStudioDao, AppDatabase db) {
        return new ShareStudioDataSource(shareStudioApi, shareStudioDao, db);
    }
}
