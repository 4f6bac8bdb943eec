package com.dorratec.vega.upgrade.multiple;

import Ec.e_2;
import Ec.j_2;

@j_2
@e_2
public final class MxDeviceUpgradeViewModelRegistry {
    /**
     * Holds the view model's fully qualified class name as a string.
     */
    public static String viewModelClassName = "com.dorratec.vega.upgrade.multiple.MxDeviceUpgradeViewModel";

    @Ec.m_2
    public static MxDeviceUpgradeViewModel viewModel;
}
