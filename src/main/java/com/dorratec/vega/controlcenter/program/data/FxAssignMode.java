package com.dorratec.vega.controlcenter.program.data;

import Dd.c_2;

import Kf.k_2;

import com.dorratec.vega.R;

import g.e0_2;

/**
 * Ways to assign an effect; each constant carries the string resource shown for it.
 */
public enum FxAssignMode {
    UNIFIED(R.string.program_assign_unified),
    GRADIENT(R.string.program_assign_gradient),
    ;

    private final int resId;

    public final int getResId() {
        return this.resId;
    }

    /**
     * Built once from values(), so it always lists the constants in declaration order.
     */
    private static final Dd.a_2 $ENTRIES = c_2.c(values());

    FxAssignMode(@e0_2 int i) {
        this.resId = i;
    }

    @k_2
    public static Dd.a_2<FxAssignMode> getEntries() {
        return $ENTRIES;
    }
}
