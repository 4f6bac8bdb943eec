/*
 * Dagger factory that builds UpgradeDeviceRepository by calling its constructor directly with a
 * FirmwareDataSource, a DeviceDataSource and a DeviceRepository, each resolved from its provider
 * on every get. Unlike the module-based factory for the same type, it needs no UpgradeModule.
 */
package com.dorratec.vega.data.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.dorratec.vega.data.studio.DeviceRepository;

/**
 * The scope metadata is empty, so the binding is unscoped and each get yields a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeDeviceRepositoryFactory implements Factory<UpgradeDeviceRepository> {
    public final Provider<DeviceDataSource> deviceDataSourceProvider;
    public final Provider<DeviceRepository> deviceRepositoryProvider;
    public final Provider<FirmwareDataSource> firmwareDataSourceProvider;

    public UpgradeDeviceRepositoryFactory(Provider<FirmwareDataSource> firmwareDataSourceProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        this.firmwareDataSourceProvider = firmwareDataSourceProvider;
        this.deviceDataSourceProvider = deviceDataSourceProvider;
        this.deviceRepositoryProvider = deviceRepositoryProvider;
    }

    public static UpgradeDeviceRepositoryFactory create(Provider<FirmwareDataSource> firmwareDataSourceProvider, Provider<DeviceDataSource> deviceDataSourceProvider, Provider<DeviceRepository> deviceRepositoryProvider) {
        return new UpgradeDeviceRepositoryFactory(firmwareDataSourceProvider, deviceDataSourceProvider, deviceRepositoryProvider);
    }

    /**
     * Argument order must stay in step with UpgradeDeviceRepository's constructor: firmware
     * source, then device data source, then device repository.
     */
    public static UpgradeDeviceRepository newInstance(FirmwareDataSource firmwareDataSource, DeviceDataSource deviceDataSource, DeviceRepository deviceRepository) {
        return new UpgradeDeviceRepository(firmwareDataSource, deviceDataSource, deviceRepository);
    }

    @Override
    public UpgradeDeviceRepository get() {
        return newInstance(this.firmwareDataSourceProvider.get(), this.deviceDataSourceProvider.get(), this.deviceRepositoryProvider.get());
    }
}
