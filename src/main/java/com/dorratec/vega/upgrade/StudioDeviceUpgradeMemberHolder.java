/*
 * Static holder that pairs a StudioDeviceUpgradeViewModel field with that class's full name;
 * nothing here assigns viewModel, so it stays null unless something else sets it.
 */
package com.dorratec.vega.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StudioDeviceUpgradeMemberHolder {
    @KeepFieldType
    public static StudioDeviceUpgradeViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModel";
}
