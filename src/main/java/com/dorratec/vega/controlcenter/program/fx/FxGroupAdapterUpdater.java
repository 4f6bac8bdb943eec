package com.dorratec.vega.controlcenter.program.fx;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

/**
 * Pushes each emitted list into the adapter and returns the unit value Unit.a.
 */
public final class FxGroupAdapterUpdater implements Function1 {
    public final FxGroupAdapter adapter;

    public FxGroupAdapterUpdater(FxGroupAdapter fxGroupAdapter) {
        this.adapter = fxGroupAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-List value fails the cast.
        this.adapter.setList((Collection) (List) obj);
        return Unit.a;
    }
}
