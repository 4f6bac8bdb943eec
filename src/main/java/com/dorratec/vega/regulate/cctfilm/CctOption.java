/*
 * Contract for one selectable CCT option. It gives a type and a name, a flag for the none choice,
 * a display name resolved through a Context, and an integer value.
 */
package com.dorratec.vega.regulate.cctfilm;

import android.content.Context;

public interface CctOption {

    @org.jetbrains.annotations.NotNull
    String getType();

    @org.jetbrains.annotations.NotNull
    String getName();

    boolean isNone();

    @org.jetbrains.annotations.NotNull
    String getShowName(@org.jetbrains.annotations.NotNull Context context);

    int getValue();
}
