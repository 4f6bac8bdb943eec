/*
 * Dagger factory that builds a FirmwareDataSource by passing a FirmwareInfoDao and a Context to
 * UpgradeModule.provideUpgradeDataSource. Each get resolves both providers and hands them to the
 * static provideFirmwareDataSource. Under Singleton scope the component keeps one instance, so
 * this factory caches nothing itself.
 */
package com.dorratec.vega.data.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ModuleFirmwareDataSourceFactory implements Factory<FirmwareDataSource> {
    public final Provider<FirmwareInfoDao> daoProvider;
    public final Provider<Context> iContextProvider;
    public final UpgradeModule module;

    public ModuleFirmwareDataSourceFactory(UpgradeModule upgradeModule, Provider<FirmwareInfoDao> daoProvider, Provider<Context> contextProvider) {
        this.module = upgradeModule;
        this.daoProvider = daoProvider;
        this.iContextProvider = contextProvider;
    }

    public static ModuleFirmwareDataSourceFactory create(UpgradeModule upgradeModule, Provider<FirmwareInfoDao> daoProvider, Provider<Context> contextProvider) {
        return new ModuleFirmwareDataSourceFactory(upgradeModule, daoProvider, contextProvider);
    }

    public static FirmwareDataSource provideFirmwareDataSource(UpgradeModule upgradeModule, FirmwareInfoDao firmwareInfoDao, Context context) {
        return upgradeModule.provideUpgradeDataSource(firmwareInfoDao, context);
    }

    @Override
    public FirmwareDataSource get() {
        // The dao is resolved before the context on every call; neither value is stored here.
        return provideFirmwareDataSource(this.module, this.daoProvider.get(), this.iContextProvider.get());
    }
}
