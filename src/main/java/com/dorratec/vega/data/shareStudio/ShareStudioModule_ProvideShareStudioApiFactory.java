package com.dorratec.vega.data.shareStudio;

import dagger.internal.Factory;
import javax.annotation.processing.Generated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@Generated("dagger.internal.codegen.ComponentProcessor")
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ShareStudioModule_ProvideShareStudioApiFactory implements Factory<ShareStudioApi> {
    private final ShareStudioModule module;

    public ShareStudioModule_ProvideShareStudioApiFactory(ShareStudioModule shareStudioModule) {
        this.module = shareStudioModule;
    }

    @Override
    public ShareStudioApi get() {
        return provideShareStudioApi(this.module);
    }

    public static ShareStudioModule_ProvideShareStudioApiFactory create(ShareStudioModule shareStudioModule) {
        return new ShareStudioModule_ProvideShareStudioApiFactory(shareStudioModule);
    }

    public static ShareStudioApi provideShareStudioApi(ShareStudioModule shareStudioModule) {
        ShareStudioApi provideShareStudioApi = shareStudioModule.provideShareStudioApi();
        Preconditions.checkNotNullFromProvides(provideShareStudioApi);
        return provideShareStudioApi;
    }

}
