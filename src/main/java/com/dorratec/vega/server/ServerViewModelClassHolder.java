/*
 * Static holder pairing a className string with a KeepFieldType-marked field of type p_2.
 */
package com.dorratec.vega.server;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class ServerViewModelClassHolder {

    @dagger.internal.KeepFieldType
    public static p_2 serverViewModel;
    public static String className = "com.dorratec.vega.server.p";
}
