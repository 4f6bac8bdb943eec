package com.dorratec.vega.upgrade.tip;

/**
 * A no-argument function that returns a new FirmwareTipAdapter on each call.
 */
public final class DeviceUpgradeTipViewModelFactoryProvider implements kotlin.jvm.functions.Function0 {
    public DeviceUpgradeTipViewModelFactoryProvider() {}

    @Override
    public final Object invoke() {
        return new FirmwareTipAdapter();
    }

    public DeviceUpgradeTipViewModelFactoryProvider(int i) {}
}
