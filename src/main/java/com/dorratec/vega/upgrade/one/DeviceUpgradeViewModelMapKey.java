package com.dorratec.vega.upgrade.one;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeviceUpgradeViewModelMapKey {
    /**
     * Class name of the view model (map key of the view-model provider map); it must equal the view model's runtime name.
     */
    public static String className = "com.dorratec.vega.upgrade.one.DeviceUpgradeViewModel";
}
