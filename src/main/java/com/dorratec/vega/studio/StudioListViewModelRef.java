package com.dorratec.vega.studio;

import Ec.e_2;
import Ec.j_2;

// Keeps the view model type and the class name used as its lazy map key.
@e_2
@j_2
public final class StudioListViewModelRef {
    /**
     * Fully qualified name of StudioListViewModel, used as a lookup key; keep in step with the
     * class.
     */
    public static String className;

    @Ec.m_2
    public static StudioListViewModel instance;

    static {
        // Same string as in StudioListViewModelRegistry; both must agree.
        className = "com.dorratec.vega.studio.StudioListViewModel";
        instance = null;
    }
}
