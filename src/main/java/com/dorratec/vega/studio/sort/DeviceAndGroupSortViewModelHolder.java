/*
 * Holds Dagger metadata only: the DeviceAndGroupSortViewModel class name kept as a string, and a
 * static field of that type marked to keep.
 */
package com.dorratec.vega.studio.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeviceAndGroupSortViewModelHolder {
    public static String viewModelClassName = "com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModel";

    @KeepFieldType
    public static DeviceAndGroupSortViewModel deviceAndGroupSortViewModel;
}
