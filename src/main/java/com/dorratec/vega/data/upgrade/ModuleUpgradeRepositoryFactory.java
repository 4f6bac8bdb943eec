/*
 * Dagger factory that produces UpgradeDeviceRepository through
 * UpgradeModule.provideUpgradeDeviceRepository, feeding it a FirmwareDataSource, a
 * DeviceDataSource and a DeviceRepository. Each get resolves the three providers in that order and
 * passes the results to the static provide method. Under Singleton scope the component wraps this
 * factory, so one repository is shared.
 */
package com.dorratec.vega.data.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.DeviceRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ModuleUpgradeRepositoryFactory implements Factory<UpgradeDeviceRepository> {
    public final Provider<DeviceDataSource> deviceDataSourceProvider;
    public final Provider<DeviceRepository> deviceRepositoryProvider;
    public final Provider<FirmwareDataSource> firmwareDataSourceProvider;
    public final UpgradeModule module;

    /**
     * Parameters arrive as firmware source, device data source, then device repository, matching
     * the module method, while the fields are declared alphabetically; when wiring, follow the
     * parameter order, not the field order.
     */
    public ModuleUpgradeRepositoryFactory(UpgradeModule upgradeModule, Provider<FirmwareDataSource> firmwareDataSourceProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        this.module = upgradeModule;
        this.firmwareDataSourceProvider = firmwareDataSourceProvider;
        this.deviceDataSourceProvider = deviceDataSourceProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static ModuleUpgradeRepositoryFactory create(UpgradeModule upgradeModule, Provider<FirmwareDataSource> firmwareDataSourceProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        return new ModuleUpgradeRepositoryFactory(upgradeModule, firmwareDataSourceProvider, deviceDataSourceProvider, deviceRepositoryProvider);
    }

    /**
     * Static entry that lets generated code call the module once all three instances are resolved.
     */
    public static UpgradeDeviceRepository provideUpgradeDeviceRepository(UpgradeModule upgradeModule, FirmwareDataSource firmwareDataSource, DeviceDataSource deviceDataSource, DeviceRepository deviceRepository) {
        return upgradeModule.provideUpgradeDeviceRepository(firmwareDataSource, deviceDataSource, deviceRepository);
    }

    @Override
    public UpgradeDeviceRepository get() {
        return provideUpgradeDeviceRepository(this.module, this.firmwareDataSourceProvider.get(), this.deviceDataSourceProvider.get(), this.deviceRepositoryProvider.get());
    }
}
