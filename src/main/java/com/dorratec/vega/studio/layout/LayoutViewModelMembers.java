package com.dorratec.vega.studio.layout;

import Ec.j_2;
import Ec.m_2;

@Ec.e_2
@j_2
public final class LayoutViewModelMembers {
    @m_2
    public static T_2 viewModel;
    /**
     * Holds the view model's fully qualified name as a plain string, so renaming T_2 does not
     * update it.
     */
    public static String viewModelClassName = "com.dorratec.vega.studio.layout.T";
}
