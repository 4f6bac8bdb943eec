package com.dorratec.vega.controlcenter.program.fx;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Adapter that forwards a Map to FxAxisViewModel.convertMap; any other type fails the cast.
 */
public final class FxAxisMapConverter implements Function1 {
    public FxAxisMapConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return FxAxisViewModel.convertMap((Map) obj);
    }

    public FxAxisMapConverter(int i) {
    }
}
