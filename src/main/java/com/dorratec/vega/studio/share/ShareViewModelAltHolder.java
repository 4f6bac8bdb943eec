package com.dorratec.vega.studio.share;

import Ec.e_2;
import Ec.j_2;
import Ec.m_2;

@e_2
@j_2
public final class ShareViewModelAltHolder {
    /**
     * This class name must match the view model's map key, as in the main holder.
     */
    public static String viewModelClassName = "com.dorratec.vega.studio.share.t";

    @m_2
    public static ShareViewModel shareViewModel;
}
