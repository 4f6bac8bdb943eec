package com.dorratec.vega.server;

import Ec.e_2;

@e_2
@Ec.j_2
public final class ServerViewModelNames {

    /**
     * Holds the fully qualified name of p_2 as a string constant.
     */
    public static String className = "com.dorratec.vega.server.p";

    @Ec.m_2
    public static p_2 serverViewModel;
}
