package com.dorratec.vega.controlcenter.program.fx;

import Od.l_2;

import java.util.Collection;
import java.util.List;

import rd.y0_2;

/**
 * Pushes each emitted list into the adapter and returns the unit value y0_2.a.
 */
public final class FxGroupAdapterUpdater implements l_2 {
    public final FxGroupAdapter adapter;

    public FxGroupAdapterUpdater(FxGroupAdapter fxGroupAdapter) {
        this.adapter = fxGroupAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-List value fails the cast.
        this.adapter.setList((Collection) (List) obj);
        return y0_2.a;
    }
}
