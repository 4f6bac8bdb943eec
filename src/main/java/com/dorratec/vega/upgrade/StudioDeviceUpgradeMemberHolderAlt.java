/*
 * Same shape as StudioDeviceUpgradeMemberHolder: an unassigned static view model field next to the
 * class's full name string.
 */
package com.dorratec.vega.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StudioDeviceUpgradeMemberHolderAlt {
    @KeepFieldType
    public static StudioDeviceUpgradeViewModel viewModel;
    public static String viewModelClassName = "com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModel";
}
