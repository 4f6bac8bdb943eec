package com.dorratec.vega.controlcenter.program.fx;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Adapter that forwards a List to N_2.convertList; any other type fails the cast.
 */
public final class FxAxisListConverter implements Function1 {
    public FxAxisListConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return N_2.convertList((List) obj);
    }

    public FxAxisListConverter(int i) {
    }
}
