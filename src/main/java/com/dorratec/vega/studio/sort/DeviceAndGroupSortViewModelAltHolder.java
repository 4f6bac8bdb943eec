/*
 * Holds Dagger metadata only: the DeviceAndGroupSortViewModel class name as a string, and a static
 * field whose declared type is marked to keep.
 */
package com.dorratec.vega.studio.sort;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeviceAndGroupSortViewModelAltHolder {
    public static String viewModelClassName = "com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModel";

    @KeepFieldType
    public static DeviceAndGroupSortViewModel deviceAndGroupSortViewModel;
}
