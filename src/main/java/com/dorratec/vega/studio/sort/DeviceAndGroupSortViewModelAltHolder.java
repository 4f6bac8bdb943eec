package com.dorratec.vega.studio.sort;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

@e_2
@j_2
public final class DeviceAndGroupSortViewModelAltHolder {
    /**
     * Holds the same class-name key as the main holder, so the two must stay identical.
     */
    public static String viewModelClassName = "com.dorratec.vega.studio.sort.DeviceAndGroupSortViewModel";

    @m_2
    public static DeviceAndGroupSortViewModel deviceAndGroupSortViewModel;
}
