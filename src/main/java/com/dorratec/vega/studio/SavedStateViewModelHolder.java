package com.dorratec.vega.studio;

import Ec.e_2;
import Ec.j_2;

// Keeps the view model type and the class name used as its lazy map key.
@e_2
@j_2
public final class SavedStateViewModelHolder {
    public static String className;

    @Ec.m_2
    public static s0_2 instance;

    static {
        // Name of s0_2 as the runtime knows it; it must match the real class name or the lookup
        // misses.
        className = "com.dorratec.vega.studio.s0";
        instance = null;
    }
}
