/*
 * Keeps MxDeviceUpgradeViewModel's fully qualified name as a string beside a field of that type;
 * the string must be updated if the class moves.
 */
package com.dorratec.vega.upgrade.multiple;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class MxDeviceUpgradeViewModelRegistry {
    public static String viewModelClassName = "com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeViewModel";

    @dagger.internal.KeepFieldType
    public static MxDeviceUpgradeViewModel viewModel;
}
