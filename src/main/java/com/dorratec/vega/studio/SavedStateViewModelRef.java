package com.dorratec.vega.studio;

import Ec.e_2;
import Ec.j_2;

// Keeps the view model type and the class name used as its lazy map key.
@e_2
@j_2
public final class SavedStateViewModelRef {
    public static String className;

    @Ec.m_2
    public static s0_2 instance;

    static {
        // Must match SavedStateViewModelHolder and s0_2's runtime name.
        className = "com.dorratec.vega.studio.s0";
        instance = null;
    }
}
