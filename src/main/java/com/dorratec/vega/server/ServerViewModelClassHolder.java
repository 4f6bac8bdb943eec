package com.dorratec.vega.server;

import Ec.e_2;

@e_2
@Ec.j_2
public final class ServerViewModelClassHolder {

    @Ec.m_2
    public static p_2 serverViewModel;
    /**
     * Holds the fully qualified name of p_2 as a string.
     */
    public static String className = "com.dorratec.vega.server.p";
}
