/*
 * A one-argument function that casts its input to OneUpgradeUi and returns
 * DeviceUpgradeFragment.readUpgradeState applied to it.
 */
package com.dorratec.vega.upgrade.one;

import kotlin.jvm.functions.Function1;

import upgrade.ui.OneUpgradeUi;

public final class DeviceUpgradeInvoker implements Function1 {
    public DeviceUpgradeInvoker() {}

    @Override
    public final Object invoke(Object value) {
        return DeviceUpgradeFragment.readUpgradeState((OneUpgradeUi) value);
    }

    public DeviceUpgradeInvoker(int i) {}
}
