/*
 * Static holder with the same className string and p_2-typed field as ServerViewModelClassHolder.
 */
package com.dorratec.vega.server;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class ServerViewModelNames {

    public static String className = "com.dorratec.vega.server.p";

    @dagger.internal.KeepFieldType
    public static p_2 serverViewModel;
}
