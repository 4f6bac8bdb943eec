package com.dorratec.vega.regulate.cctfilm;

import android.content.Context;

public interface CctOption {

    @Kf.k_2
    String getType();

    @Kf.k_2
    String getName();

    boolean isNone();

    /**
     * Display text depends on the given context.
     */
    @Kf.k_2
    String getShowName(@Kf.k_2 Context context);

    int getValue();
}
