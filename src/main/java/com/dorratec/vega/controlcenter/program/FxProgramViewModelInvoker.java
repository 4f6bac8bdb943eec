package com.dorratec.vega.controlcenter.program;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Adapter that forwards two untyped arguments to FxProgramViewModel.computeValuesAt, so it can be
 * passed where a Function2 is expected.
 */
public final class FxProgramViewModelInvoker implements Function2 {
    public FxProgramViewModelInvoker() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the caller passes anything other than a Long and a
        // List; a null passes both casts.
        return FxProgramViewModel.computeValuesAt((Long) obj, (List) obj2);
    }

    public FxProgramViewModelInvoker(int i) {
    }
}
