package com.dorratec.vega.controlcenter.program.fx;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Adapter that forwards a List to FxAxisViewModel.convertList; any other type fails the cast.
 */
public final class FxAxisListConverter implements Function1 {
    public FxAxisListConverter() {
    }

    @Override
    public final Object invoke(Object obj) {
        return FxAxisViewModel.convertList((List) obj);
    }

    public FxAxisListConverter(int i) {
    }
}
