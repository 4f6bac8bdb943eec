package com.dorratec.vega.studio;

import Ec.e_2;
import Ec.j_2;

// Keeps the view model type and the class name used as its lazy map key.
@e_2
@j_2
public final class StudioListViewModelRegistry {
    /**
     * Fully qualified name of StudioListViewModel; it must change if the class is renamed or
     * moved.
     */
    public static String className;

    @Ec.m_2
    public static StudioListViewModel instance;

    static {
        // Plain string rather than a class reference, so lookup by name does not need the class
        // loaded.
        className = "com.dorratec.vega.studio.StudioListViewModel";
        instance = null;
    }
}
