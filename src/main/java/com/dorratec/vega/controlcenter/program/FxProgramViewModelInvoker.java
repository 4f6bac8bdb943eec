package com.dorratec.vega.controlcenter.program;

import java.util.List;

import Od.p_2;

/**
 * Adapter that forwards two untyped arguments to FxProgramViewModel.computeValuesAt, so it can be
 * passed where a p_2 is expected.
 */
public final class FxProgramViewModelInvoker implements p_2 {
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
