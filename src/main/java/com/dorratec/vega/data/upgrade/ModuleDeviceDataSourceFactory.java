/*
 * Dagger factory that builds a DeviceDataSource by passing a StudioMeshRepository to
 * UpgradeModule.provideUpgradeDevice. Each get call resolves the repository from its provider and
 * then delegates to the static provideDeviceDataSource, which can also be called directly when the
 * instances are already at hand. Under Singleton scope the component wraps this factory and keeps
 * one instance; get itself caches nothing.
 */
package com.dorratec.vega.data.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.StudioMeshRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModuleDeviceDataSourceFactory implements Factory<DeviceDataSource> {
    public final UpgradeModule module;
    public final Provider<StudioMeshRepository> repositoryProvider;

    public ModuleDeviceDataSourceFactory(UpgradeModule upgradeModule, Provider<StudioMeshRepository> repositoryProvider) {
        this.module = upgradeModule;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry used by the component to wire providers; it only calls the constructor.
     */
    public static ModuleDeviceDataSourceFactory create(UpgradeModule upgradeModule, Provider<StudioMeshRepository> repositoryProvider) {
        return new ModuleDeviceDataSourceFactory(upgradeModule, repositoryProvider);
    }

    public static DeviceDataSource provideDeviceDataSource(UpgradeModule upgradeModule, StudioMeshRepository repository) {
        return upgradeModule.provideUpgradeDevice(repository);
    }

    @Override
    public DeviceDataSource get() {
        return provideDeviceDataSource(this.module, this.repositoryProvider.get());
    }
}
